package codec;

/** One stage of a codec pipeline. */
public interface Stage {
}
