package stats;

/** The timings of a latency test. */
public class LatencyTestStats {
}
