/*
 * Appends str, separator, episode number, the second separator and episode name to the caller's
 * builder and returns its full content. Any text already in sb therefore comes first in the
 * result.
 */
package app.ui.listeners2;

import media.MediaItem;

public final class EpisodeTextBuilder {
    public static String joinEpisodeInfo(StringBuilder sb, String str, String separator, MediaItem episode, String separator2) {
        sb.append(str);
        sb.append(separator);
        sb.append(episode.getEpisodeNumber());
        sb.append(separator2);
        sb.append(episode.getName());
        return sb.toString();
    }
}
