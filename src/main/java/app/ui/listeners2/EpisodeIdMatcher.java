/*
 * Tests whether a string equals the episode id rendered with String.valueOf; a null info throws
 * NullPointerException.
 */
package app.ui.listeners2;

import media.MediaItem;

public final class EpisodeIdMatcher {
    public static boolean matchesEpisodeId(MediaItem episode, String info) {
        return info.equals(String.valueOf(episode.getId()));
    }
}
