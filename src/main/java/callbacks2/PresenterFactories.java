/*
 * Groups the factories and services needed to assemble a video player presenter;
 * PresenterCreationConsumer reads them through the public fields. Every constructor argument is
 * null-checked, so each of the four fields is non-null once construction returns.
 */
package callbacks2;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.player.VastVideoPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

public class PresenterFactories {

    @NonNull
    public final CompanionPresenterFactory companionFactory;

    @NonNull
    public final IconPresenterFactory iconFactory;

    @NonNull
    public final PlayerServices playerServices;

    @NonNull
    public final VastVideoPlayerStateMachineFactory stateMachineFactory;

    public PresenterFactories(@NonNull PlayerServices playerServices,
                       @NonNull CompanionPresenterFactory companionPresenterFactory,
                       @NonNull IconPresenterFactory iconPresenterFactory,
                       @NonNull VisibilityTrackerCreator visibilityTrackerCreator,
                       @NonNull VastVideoPlayerStateMachineFactory vastVideoPlayerStateMachineFactory) {
        // Checks run one at a time in this order. A null later in the list throws after earlier
        // fields are set, but the object is then never returned.
        this.playerServices = Objects.requireNonNull(playerServices);
        this.companionFactory = Objects.requireNonNull(companionPresenterFactory);
        this.iconFactory = Objects.requireNonNull(iconPresenterFactory);
        Objects.requireNonNull(visibilityTrackerCreator);
        this.stateMachineFactory = Objects.requireNonNull(vastVideoPlayerStateMachineFactory);
    }
}
