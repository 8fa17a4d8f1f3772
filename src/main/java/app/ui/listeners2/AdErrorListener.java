/*
 * Five shared Appnext error callbacks, tagged 0 to 4, that differ only in kind. adError branches
 * on the tag, and each branch, including the default used by kind 4, returns without acting.
 */
package app.ui.listeners2;

import com.appnext.core.callbacks.OnAdError;

/**
 * Error callback for Appnext ads; it performs no operations.
 */
public final class AdErrorListener implements OnAdError {
    public final static AdErrorListener animeError = new AdErrorListener(0);
    public final static AdErrorListener firstError = new AdErrorListener(1);
    public final static AdErrorListener secondError = new AdErrorListener(2);
    public final static AdErrorListener thirdError = new AdErrorListener(3);
    public final static AdErrorListener serieError = new AdErrorListener(4);
    public final int kind;
    public AdErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adError(String error) {
        // No branch reads the error string.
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
