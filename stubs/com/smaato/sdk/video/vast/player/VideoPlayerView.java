// Stand-in for the Smaato SDK's VideoPlayerView (the SDK is not served): a plain container with a texture view, mute
// and skip buttons and a progress bar, wired to its presenter (clicks through PlayerClickListener, the texture's
// surface through SurfaceConsumer and SurfaceSizeConsumer). Its steps under the obfuscated names the app's code calls: a and k size it,
// f shows or hides it, g is the mute button's click and i the skip click, l and h hand the player a surface and e
// takes it back, n hides the progress bar.
package com.smaato.sdk.video.vast.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.smaato.sdk.core.util.Objects;

import callbacks2.PlayerClickListener;
import callbacks2.SurfaceConsumer;
import callbacks2.SurfaceSizeConsumer;

public class VideoPlayerView extends FrameLayout {
    public final TextureView textureView;
    public final ImageButton muteButton;
    public final ImageButton skipButton;
    public final ProgressBar progressBar;
    private d_2 presenter;

    public VideoPlayerView(Context context) {
        super(context);
        textureView = new TextureView(context);
        muteButton = new ImageButton(context);
        skipButton = new ImageButton(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(textureView);
        addView(muteButton);
        addView(skipButton);
        addView(progressBar);
        muteButton.setOnClickListener(new PlayerClickListener(this, 0));
        skipButton.setOnClickListener(new PlayerClickListener(this, 1));
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface surface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                Objects.onNotNull(presenter, new SurfaceConsumer(surface, 0));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                if (surface != null) Objects.onNotNull(presenter, new SurfaceSizeConsumer(surface, width, height));
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (surface != null) Objects.onNotNull(presenter, new SurfaceConsumer(surface, 1));
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    public void setVideoPlayerPresenter(d_2 presenter) {
        this.presenter = presenter;
    }

    public void changeMuteIcon(boolean muted) {
        muteButton.setSelected(muted);
    }

    public void updateProgressBar(long positionMillis, long durationMillis) {
        progressBar.setMax((int) durationMillis);
        progressBar.setProgress((int) positionMillis);
    }

    public static void a(VideoPlayerView view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) params = new ViewGroup.LayoutParams(width, height);
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void k(VideoPlayerView view, int width, int height, d_2 presenter) {
        a(view, width, height);
    }

    public static void f(VideoPlayerView view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void g(VideoPlayerView view, View clicked) {
        if (view.presenter == null) return;
        VideoPlayer player = view.presenter.a;
        player.setVolume(player.getCurrentVolume() == 0.0f ? 1.0f : 0.0f);
    }

    public static void i(VideoPlayerView view, View clicked) {
        if (view.presenter == null) return;
        view.presenter.progressAction.stop();
        view.presenter.a.stop();
    }

    public static void l(Surface surface, d_2 presenter) {
        presenter.a.setSurface(surface);
    }

    public static void h(Surface surface, int width, int height, d_2 presenter) {
        presenter.a.setSurface(surface);
    }

    public static void e(Surface surface, d_2 presenter) {
        presenter.a.setSurface(null);
        surface.release();
    }

    public static void n(VideoPlayerView view) {
        view.progressBar.setVisibility(View.GONE);
    }
}
