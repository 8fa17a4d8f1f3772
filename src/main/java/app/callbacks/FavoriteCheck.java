package app.callbacks;

import app.session.SettingsManager;
import model.MediaModel;

public final class FavoriteCheck {
    /**
     * currentUserId must not be null, or this throws. A null stored user id gives false.
     */
    public static boolean isCurrentUser(MediaModel model, String currentUserId) {
        return currentUserId.equals(model.getSettings().getUserId());
    }

    /** Whether the ad network the settings name is this one. */
    public static boolean matches(SettingsManager settingsManager, String network) {
        return network.equals(settingsManager.getSettings().getPlayerAdNetwork());
    }
}
