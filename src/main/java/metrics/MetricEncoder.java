package metrics;

/** Encodes network metrics for sending. */
public class MetricEncoder {
}
