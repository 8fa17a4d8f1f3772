package app.callbacks;

import model.MediaModel;

public final class FavoriteCheck {
    /**
     * currentUserId must not be null, or this throws. A null stored user id gives false.
     */
    public static boolean isCurrentUser(MediaModel model, String currentUserId) {
        return currentUserId.equals(model.getSettings().getUserId());
    }
}
