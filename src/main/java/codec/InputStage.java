package codec;

/** The stage that takes the input of a codec pipeline. */
public interface InputStage extends Stage {
}
