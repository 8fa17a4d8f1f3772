package tracking;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.HashSet;
import java.util.Set;

/**
 * The tracking events already seen; app/dispatch2/TaskDispatcher kind 22 passes only the others.
 */
public final class TrackingFilter {
    public final Set<Tracking> seen = new HashSet<>();
}
