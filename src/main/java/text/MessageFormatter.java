package text;

/** Joins a message and a value, as the app's error messages are built. */
public class MessageFormatter {
    public static String format(String message, String value) {
        return message + value;
    }
}
