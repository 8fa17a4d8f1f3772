package crash;

import logging.DefaultReportLogger;
import logging.ReportLogger;

/**
 * The crash reporter and its logger.
 */
public final class CrashReporter {
    public static ReportLogger logger = new DefaultReportLogger();
    public static CrashReporter instance = new CrashReporter();
}
