package seasons;

import java.io.Serializable;
import java.util.List;

import media.MediaItem;

/**
 * A season of a serie or an anime, with its episodes.
 */
public class SeasonGroup implements Serializable {
    public int id;
    public String name;
    public String seasonNumber;
    public String code;
    public String lang;
    public String source;
    public List<MediaItem> episodes;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getSeasonNumber() { return seasonNumber; }
    public String getCode() { return code; }
    public String getLang() { return lang; }
    public String getSource() { return source; }
    public List<MediaItem> getEpisodes() { return episodes; }

    /** The season as the season spinner shows it. */
    @Override
    public String toString() { return name; }
}
