package metrics;

/** Told when an encoding of metrics ends: the bytes, whether it worked, the error and the size. */
public interface CompletionListener {
    void onEncodeComplete(byte[] encoded, boolean success, Exception exception, int encodedSize);
}
