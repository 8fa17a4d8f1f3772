// Stand-in for an obfuscated Cast helper filed in ExoPlayer's UI package (not served), under the name the app's
// code calls: a(context) is the current Cast session of the shared CastContext, or null.
package com.google.android.exoplayer2.ui;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;

public final class i_2 {
    private i_2() {
    }

    public static Session a(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentSession();
    }
}
