package common;

/** A type that hands its work on to the value it holds (checkout.bridge.TaggedHolder is one). */
public interface Delegate {
}
