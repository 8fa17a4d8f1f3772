// Stand-in for the Google Cast SDK's CastButtonFactory (not served): sets up the Cast button of a menu. The button shows
// while a TV is on the network or a session is connected; tapping it while not connected connects to the TV (it
// stands in for the route chooser).
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        CastContext castContext = CastContext.getSharedInstance(context);
        CastStateListener visibility = state -> item.setVisible(state != CastState.NO_DEVICES_AVAILABLE);
        visibility.onCastStateChanged(castContext.getCastState());
        castContext.addCastStateListener(visibility);
        item.setOnMenuItemClickListener(clicked -> {
            if (castContext.getCastState() == CastState.NOT_CONNECTED) {
                castContext.getSessionManager().startSession();
            }
            return true;
        });
        return item;
    }
}
