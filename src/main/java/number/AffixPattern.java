package number;

/**
 * The affixes of a number format. In the flags, 0x100 asks for the prefix (else the suffix) and
 * 0x200 for the negative part.
 */
public interface AffixPattern {
    String getString(int flags);

    char charAtIndex(int flags, int index);

    int getCharCount(int flags);

    /** Whether the pattern has a negative part of its own. */
    boolean isOtherSet();

    /** Whether the positive part shows a plus sign. */
    boolean isOtherVisible();

    /** Whether the pattern shows a currency sign. */
    boolean isOtherEnabled();

    /** Whether the negative part shows a minus sign. */
    boolean isOtherReady();

    boolean hasBody();

    /** Whether an affix holds the given symbol. */
    boolean isPluralMatch(int symbol);
}
