package visibility;

import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.video.vast.player.d_2;

/**
 * Starts the video and its progress polling once its view is seen (callbacks2/PlayerViewBinder).
 */
public final class PlayerVisibilityListener implements VisibilityTracker.b_2 {
    public final d_2 presenter;

    public PlayerVisibilityListener(d_2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onVisibilityHappen() {
        presenter.a.start();
        presenter.progressAction.start();
    }
}
