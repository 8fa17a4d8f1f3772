package codec;

/** The options a codec pipeline is built with. */
public class Settings {
}
