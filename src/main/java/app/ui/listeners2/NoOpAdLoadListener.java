/*
 * Ad-load listener whose load and error callbacks do nothing; both constructors accept a row
 * handler but keep no reference to it.
 */
package app.ui.listeners2;

import jc.l_2;
import lc.a_2;
import queue.QueueFragment;

public class NoOpAdLoadListener implements l_2 {
    public NoOpAdLoadListener(final EpisodeAdapter.EpisodeAdapterHolder miniQueueMenuHandler) {
    }

    public NoOpAdLoadListener(final QueueFragment.QueueMenuHandler queueMenuHandler) {
    }

    @Override
    public void onAdLoad(final String s) {

    }

    @Override
    public void onError(final String s, final a_2 adError2) {

    }
}
