package adactions;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.a_2;

/**
 * Calls on an image ad's listener. ON_INVALID_URL reports the ad's error (TaskRunner kind 21).
 */
public enum ListenerActions implements Consumer {
    ON_INVALID_URL;

    @Override
    public void accept(Object listener) {
        ((a_2.Listener) listener).onAdError();
    }
}
