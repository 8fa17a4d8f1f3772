package streaming;

import android.content.Context;

/** A list of live-TV titles; so far the screen it opens from and its rows' click handler. */
public class StreamingMediaAdapter {
    public Context context;

    public StreamingMediaAdapter(Context context) {
        this.context = context;
    }

    /** A row's tap: MultiClickListener opens the channel's details screen from the outer list's screen. */
    public static class StreamingMediaHandler {
        public static int INIT_FLAG;
        public final StreamingMediaAdapter outer;

        public StreamingMediaHandler(StreamingMediaAdapter outer) {
            this.outer = outer;
        }
    }
}
