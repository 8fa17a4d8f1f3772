package codec;

/** The input stage used when no other is chosen. */
public class DefaultInputStage implements InputStage {
}
