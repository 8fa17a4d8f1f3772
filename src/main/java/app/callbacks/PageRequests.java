package app.callbacks;

import com.zanime_newapp.util.ImageRequest;

import transitions.CrossFadeTransition;

public final class PageRequests {
    /**
     * Applies a cross-fade transition, then rounds corners to cornerRadius.
     */
    public static ImageRequest loadPage(ImageRequest pageRequest, int cornerRadius) {
        return pageRequest.transition(CrossFadeTransition.withCrossFade()).roundCorners(cornerRadius);
    }
}
