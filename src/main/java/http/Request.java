package http;

/** An HTTP request to run through a network.CallClient. */
public class Request {
}
