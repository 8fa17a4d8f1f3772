package codec;

/** The codec mode in force: its level, and the current mode. */
public class Mode {
    public static int level;
    public static Mode current = new Mode();
}
