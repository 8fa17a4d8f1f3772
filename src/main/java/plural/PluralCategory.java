package plural;

/** The plural categories, by their keywords ("zero" ... "other"). */
public enum PluralCategory {
    ZERO, ONE, TWO, FEW, MANY, OTHER;

    public static final PluralCategory[] VALUES = values();
    public static final int COUNT = VALUES.length;

    public String getKeyword() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
