/*
 * Compares a string with the model's media id using equals; a null info throws
 * NullPointerException.
 */
package app.ui.listeners2;

import model.MediaModel;

public final class MediaIdMatcher {
    public static boolean matchesMediaId(MediaModel mediaModel, String info) {
        return info.equals(mediaModel.getMedia().getId());
    }
}
