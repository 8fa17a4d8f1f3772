/*
 * Adds a cross-fade transition and corners rounded to the given pixel radius to a Glide request
 * and returns it. Nothing loads until the caller sets a target.
 */
package app.callbacks;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class PageRequests {
    public static RequestBuilder loadPage(RequestBuilder pageRequest, int cornerRadius) {
        return (RequestBuilder) pageRequest.transition(DrawableTransitionOptions.withCrossFade()).transform(new RoundedCorners(cornerRadius));
    }
}
