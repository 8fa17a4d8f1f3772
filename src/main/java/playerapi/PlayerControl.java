package playerapi;

/** The controller of a playing title, as the player's screen hands it out. */
public interface PlayerControl {
}
