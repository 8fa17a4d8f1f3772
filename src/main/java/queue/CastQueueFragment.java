package queue;

import androidx.fragment.app.Fragment;

import com.zanime_newapp.data.local.entity.History;

/**
 * The watch-history list. So far only what DetailActionRunnable reaches: the actions of
 * one history item, which keep the item that is to be played once a video ad has completed.
 */
public class CastQueueFragment extends Fragment {

    public static class DetailsSourceActions {
        public static int counter;
        /** Read by AdClosedListener 4 as a marker only. */
        public static final int INSTANCE_ID = 0;
        public History history;

        public void play(History history) {
            this.history = history;
        }

        /** Keeps the entry once the ad before it closes (AdClosedListener 4). */
        public void saveHistory(History history) {
            this.history = history;
        }
    }
}
