package codec;

/** The stage that gives the output of a codec pipeline. */
public class OutputStage implements Stage {
}
