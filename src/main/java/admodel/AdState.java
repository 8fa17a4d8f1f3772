package admodel;

/** Where the player stands with its ad breaks. */
public class AdState {
}
