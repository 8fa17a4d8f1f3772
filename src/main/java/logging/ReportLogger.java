package logging;

/**
 * Where the crash reporter logs.
 */
public interface ReportLogger {
    void log(String tag, String message);
}
