package callbacks;

import android.content.Context;

import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Opens a resolved url from the context it is given (app/tasks/TaskDispatcher kind 16 uses kind 2).
 */
public final class ConsumerDispatcher implements Consumer {
    public final UrlLauncher urlLauncher;
    public final int kind;

    public ConsumerDispatcher(UrlLauncher urlLauncher, int kind) {
        this.urlLauncher = urlLauncher;
        this.kind = kind;
    }

    @Override
    public void accept(Object context) {
        urlLauncher.launchUrl((Context) context, () -> { }, () -> { });
    }
}
