package helpers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

/**
 * Shared player view actions. playerViewAction shows the loading indicator while a clicked url opens
 * (app/dispatch2/TaskDispatcher onUrlResolved).
 */
public final class Strings {
    public static final Consumer playerViewAction = view -> VastVideoPlayerView.d((VastVideoPlayerView) view, true);

    private Strings() {
    }
}
