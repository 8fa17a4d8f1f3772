package items;

import java.io.Serializable;

import subtitles.SubtitleItem;

/**
 * A subtitle row of the player's source list (a movie's, or an episode's): a tap loads it (ActionClickListener 4).
 */
public class EpisodeItem extends SubtitleItem implements Serializable {
    /** The subtitle's format (srt, vtt or ass), of the file inside the archive for a zip. */
    public String format;

    public EpisodeItem() {
        super(0, null, null);
    }
}
