package admodel;

/** What the player tells its ad controller at a cue. */
public enum AdEvent {
    MAKE_AD_CALL,
    SHOW_ADS
}
