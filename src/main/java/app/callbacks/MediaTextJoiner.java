/*
 * Appends name, number, season, title and episode to result, in that order. For example, "Show", "
 * S", 2, " E", 5 give "Show S2 E5", after any text result already held.
 */
package app.callbacks;

import com.zanime_newapp.data.model.episode.LatestEpisodes;

public final class MediaTextJoiner {
    public static String joinEpisodeInfo(LatestEpisodes episodes, StringBuilder result, String number, String title) {
        result.append(episodes.getName());
        result.append(number);
        result.append(episodes.getSeasonNumber());
        result.append(title);
        result.append(episodes.getEpisodeNumber());
        return result.toString();
    }
}
