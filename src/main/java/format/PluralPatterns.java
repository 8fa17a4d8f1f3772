package format;

import java.util.HashMap;
import java.util.Map;

/** A number pattern for each plural keyword; DEFAULT_PATTERN serves a keyword that has none. */
public class PluralPatterns {
    public static final String DEFAULT_PATTERN = "¤#,##0.00";

    public final Map<String, String> patterns = new HashMap<>();
}
