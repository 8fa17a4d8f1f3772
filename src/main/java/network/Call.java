package network;

/** A request ready to run. */
public interface Call {
}
