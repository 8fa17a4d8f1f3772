/*
 * Two shared Appnext load callbacks picked by kind: 0 reads EpisodeAdapterHolder.INIT_FLAG and any
 * other value reads CastSourceActionsHost.INIT_FLAG; the callback arguments are not read.
 */
package app.ui.listeners2;

import app.callbacks.CastSourceActions;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedSelector implements OnAdLoaded {
    public static final AdLoadedSelector FIRST_OPTION = new AdLoadedSelector(0);
    public static final AdLoadedSelector SECOND_OPTION = new AdLoadedSelector(1);
    /**
     * Fixed at construction: FIRST_OPTION holds 0 and SECOND_OPTION holds 1.
     */
    public final int kind;

    public AdLoadedSelector(int i) {
        this.kind = i;
    }

    @Override // com.appnext.core.callbacks.OnAdLoaded
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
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
