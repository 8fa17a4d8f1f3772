package network;

/** The client that runs calls. */
public class CallClient {
}
