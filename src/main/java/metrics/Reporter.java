package metrics;

/** Reports the outcome of metrics work: the last status reported, and whether its work is complete. */
public class Reporter {
    public static Status lastStatus;
    public boolean complete;

    public static void report(Status status) {
        lastStatus = status;
    }

    public void onComplete() {
        complete = true;
    }
}
