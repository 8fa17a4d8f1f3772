package app.ui.listeners2;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Simple callback fired when a user clicks on an Appnext ad; it performs no operations.
 */
public final class AdClickedListener implements OnAdClicked {
    /**
     * Both instances behave the same; kind only chooses between two empty branches.
     */
    public final static AdClickedListener first = new AdClickedListener(0);
    public final static AdClickedListener second = new AdClickedListener(1);
    public final int kind;
    public AdClickedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        switch (kind){
            case 0:
                break;
            default:
        }
    }
}
