package metrics;

/**
 * Counts the encodings still pending; finish() ends the tracker. recordFailure counts failed
 * encodings and the bytes they lost.
 */
public class PendingTracker {
    public static int failures;
    public static long failedBytes;

    public int pendingCount;
    public int state;

    public static void recordFailure(Exception exception, int encodedSize) {
        failures++;
        failedBytes += encodedSize;
    }

    public void finish() {
        state = 3;
    }
}
