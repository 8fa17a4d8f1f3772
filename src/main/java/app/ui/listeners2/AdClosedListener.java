package app.ui.listeners2;

import com.appnext.core.callbacks.OnAdClosed;

/**
 * Callback triggered when the user closes an Appnext ad.
 * <p>
 * This listener performs no operations.
 */
public final class AdClosedListener implements OnAdClosed {
    /**
     * Two shared instances; both kinds reach empty branches, so closing an ad does nothing here.
     */
    public final static AdClosedListener closeAnime = new AdClosedListener(0);
    public final static AdClosedListener closeSerie = new AdClosedListener(1);
    public final int kind;
    public AdClosedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAdClosed() {
        switch (kind){
            case 0:
                break;
            default:
        }
    }
}
