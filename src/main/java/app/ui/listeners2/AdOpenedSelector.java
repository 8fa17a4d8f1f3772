/*
 * Two shared Appnext open callbacks: kind 0 (FIRST_OPTION) reads EpisodeAdapterHolder.INIT_FLAG
 * when an ad opens, and any other kind (SECOND_OPTION is 1) reads CastSourceActionsHost.INIT_FLAG.
 */
package app.ui.listeners2;

import app.callbacks.CastSourceActions;
import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedSelector implements OnAdOpened {
    public static final AdOpenedSelector FIRST_OPTION = new AdOpenedSelector(0);
    public static final AdOpenedSelector SECOND_OPTION = new AdOpenedSelector(1);
    /**
     * The constructor sets this once; the class keeps no other state.
     */
    public final int kind;

    public AdOpenedSelector(int i) {
        this.kind = i;
    }

    @Override // com.appnext.core.callbacks.OnAdOpened
    public final void adOpened() {
        switch (this.kind) {
            case 0:
                int downloadFlag = EpisodeAdapter.EpisodeAdapterHolder.INIT_FLAG;
                return;
            default:
                int castFlag = CastSourceActions.CastSourceActionsHost.INIT_FLAG;
                return;
        }
    }
}
