package shared;

/** The helper shared by checkout.bridge.TaggedHolder's single instance. */
public class SharedHelper {
}
