package useragent;

import android.content.Context;

/**
 * The context that the web view user agent is read from (app/dispatch2/TaskDispatcher kind 10).
 */
public final class UserAgentProvider {
    public final Context context;

    public UserAgentProvider(Context context) {
        this.context = context;
    }
}
