package imageads;

import android.view.View;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.a_2$a$a;

/**
 * Given the image ad's content view when its click url turned out invalid (TaskRunner kind 21): the view takes no
 * more clicks.
 */
public final class InvalidUrlHandler implements Consumer {
    public final a_2$a$a callback;

    public InvalidUrlHandler(a_2$a$a callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object view) {
        ((View) view).setClickable(false);
        callback.this$1.this$0.a.debug(LogDomain.AD, "Clicks on the ad view are off");
    }
}
