package items;

import java.io.Serializable;

/**
 * A subtitle or source row of the player's source list.
 */
public class EpisodeItem implements Serializable {
}
