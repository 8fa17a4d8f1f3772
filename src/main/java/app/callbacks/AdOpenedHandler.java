/*
 * Ad-opened callback that branches on a type code set at construction, with FIRST through FOURTH
 * (types 0 to 3) as shared instances. Types 0, 1 and 2 only read a static field of a playback or
 * streaming screen class. Any other type resets the global ad counter in AppUtils.
 */
package app.callbacks;

import com.appnext.core.callbacks.OnAdOpened;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;

import util.AppUtils;

// One shared callback class; the type selects which screen's handler runs.
public final class AdOpenedHandler implements OnAdOpened {
    public static final AdOpenedHandler FIRST = new AdOpenedHandler(0);
    public static final AdOpenedHandler SECOND = new AdOpenedHandler(1);
    public static final AdOpenedHandler THIRD = new AdOpenedHandler(2);
    public static final AdOpenedHandler FOURTH = new AdOpenedHandler(3);
    public final int type;

    @Override
    public final void adOpened() {
        switch (type) {
            case 0:
                {
                    int value = CastPlaybackActions.CastPlaybackActionsHost.initMarker;
                    return;
                }
            case 1:
                {
                    int value = EasyPlexMainPlayer.initMarker;
                    return;
                }
            case 2:
                {
                    int value = StreamingetailsActivity.REQUEST_CODE;
                    return;
                }
            // Covers FOURTH (type 3) and any code outside 0 to 2. For example, an instance built
            // with type 7 also resets AppUtils.adCounter to 0.
            default:
                AppUtils.adCounter = 0;
                return;
        }
    }

    public AdOpenedHandler(int type) {
        this.type = type;
    }
}
