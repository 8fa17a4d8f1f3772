// Stand-in for ExoPlayer UI's SphericalGLSurfaceView (not served). Nothing is drawn; under the obfuscated names the
// app's code calls, b(view, texture) is its posted "surface texture ready" and a(view) its posted release.
package com.google.android.exoplayer2.ui.spherical;

import android.graphics.SurfaceTexture;

public final class SphericalGLSurfaceView {
    private SurfaceTexture surfaceTexture;

    public static void a(SphericalGLSurfaceView view) {
        if (view.surfaceTexture != null) view.surfaceTexture.release();
        view.surfaceTexture = null;
    }

    public static void b(SphericalGLSurfaceView view, SurfaceTexture surfaceTexture) {
        view.surfaceTexture = surfaceTexture;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }
}
