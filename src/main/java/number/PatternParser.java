package number;

/**
 * Reads a number pattern such as "¤#,##0.00;(¤#,##0.00)" into its affixes: the text before and
 * after the digits of the positive part and, after ';', of the negative part.
 */
public final class PatternParser {
    private PatternParser() {
    }

    public static void parseInto(String pattern, FormatProperties properties, int flags) {
        int semicolon = pattern.indexOf(';');
        String positive = semicolon < 0 ? pattern : pattern.substring(0, semicolon);
        String[] affixes = affixes(positive);
        properties.positivePrefix = affixes[0];
        properties.positiveSuffix = affixes[1];
        if (semicolon < 0) {
            properties.negativePrefix = null;
            properties.negativeSuffix = null;
        } else {
            affixes = affixes(pattern.substring(semicolon + 1));
            properties.negativePrefix = affixes[0];
            properties.negativeSuffix = affixes[1];
        }
    }

    private static String[] affixes(String part) {
        int start = 0;
        while (start < part.length() && "#0123456789,.".indexOf(part.charAt(start)) < 0) {
            start++;
        }
        int end = start;
        while (end < part.length() && "#0123456789,.".indexOf(part.charAt(end)) >= 0) {
            end++;
        }
        return new String[]{part.substring(0, start), part.substring(end)};
    }
}
