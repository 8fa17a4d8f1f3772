/*
 * Bundles three player collaborators into one immutable holder. The constructor passes each one
 * through requireNonNull, so after construction every field marked NonNull really holds a value.
 */
package callbacks2;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;
import com.smaato.sdk.video.vast.player.VideoPlayerPreparer;

public class PlayerServices {

    @NonNull
    public final VideoPlayerPreparer preparer;

    @NonNull
    public final VisibilityTrackerCreator visibilityTrackerCreator;

    @NonNull
    public final RepeatableActionFactory repeatableActionFactory;

    public final boolean defaultEnabled = true;

    public PlayerServices(@NonNull VideoPlayerPreparer preparer,
                      @NonNull VisibilityTrackerCreator visibilityTrackerCreator,
                      @NonNull RepeatableActionFactory repeatableActionFactory) {
        // Each check throws before its field is assigned, so a null argument stops construction
        // and no instance is ever returned.
        this.preparer = Objects.requireNonNull(preparer);
        this.visibilityTrackerCreator = Objects.requireNonNull(visibilityTrackerCreator);
        this.repeatableActionFactory = Objects.requireNonNull(repeatableActionFactory);
    }
}
