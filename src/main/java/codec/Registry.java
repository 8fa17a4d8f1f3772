package codec;

/** The registry of codec stages. */
public class Registry {
}
