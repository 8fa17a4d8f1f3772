/*
 * Five shared Appnext click callbacks that differ only in the kind tag given to the constructor.
 * adClicked branches on that tag, and every branch, including the default taken by kind 4, ends
 * without acting.
 */
package app.ui.listeners2;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Callback triggered when the user clicks within an Appnext ad.
 * <p>
 * This listener performs no operations.
 */
public final class AdClickListener implements OnAdClicked {
    public final static AdClickListener animeInstance = new AdClickListener(0);
    public final static AdClickListener sourceInstance = new AdClickListener(1);
    public final static AdClickListener movieInstance = new AdClickListener(2);
    public final static AdClickListener playerInstance = new AdClickListener(3);
    public final static AdClickListener serieInstance = new AdClickListener(4);
    /**
     * Fixed at construction; any value other than 0 to 3 falls to the default branch.
     */
    public final int kind;
    public AdClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        switch (kind){
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
        }
    }
}
