package streaming;

import android.content.Context;

/** A live-TV list (BROWSE-7); so far the screen it opens from and its rows' click handler. */
public class StreamingAdapter {
    public Context context;

    public StreamingAdapter(Context context) {
        this.context = context;
    }

    /** A row's tap: MultiClickListener opens the channel's details screen from the outer list's screen. */
    public static class StreamingClickHandler {
        public static int INIT_FLAG;
        public final StreamingAdapter outer;

        public StreamingClickHandler(StreamingAdapter outer) {
            this.outer = outer;
        }
    }
}
