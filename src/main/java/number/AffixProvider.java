/*
 * Copies the four affix strings from FormatProperties once, and answers every query from those
 * copies. A null negativePrefix means the pattern has no negative part; the negative affixes are
 * then derived from the positive ones.
 */
package number;

/** The affixes of one parsed pattern (see AffixPattern for the flags). */
public class AffixProvider {
    private final String positivePrefix;
    private final String positiveSuffix;
    private final String negativePrefix;
    private final String negativeSuffix;
    /** Whether the pattern shows a currency sign. */
    public final boolean enabled;

    public AffixProvider(FormatProperties properties) {
        positivePrefix = properties.positivePrefix;
        positiveSuffix = properties.positiveSuffix;
        negativePrefix = properties.negativePrefix;
        negativeSuffix = properties.negativeSuffix;
        // Must stay after the four assignments, since isPluralMatch reads all of them. Called any
        // earlier, it would see only nulls.
        enabled = isPluralMatch('¤');
    }

    public String getString(int flags) {
        boolean prefix = (flags & 0x100) != 0;
        if ((flags & 0x200) == 0) {
            return prefix ? positivePrefix : positiveSuffix;
        }
        // The negative part is taken from the pattern only when negativePrefix is set;
        // negativeSuffix is not checked.
        if (isOtherSet()) {
            return prefix ? negativePrefix : negativeSuffix;
        }
        // With no negative part, a minus goes before the positive prefix. For example, with flags
        // 0x300 and positive prefix "$" this returns "-$"; with flags 0x200 it returns the
        // positive suffix unchanged.
        return prefix ? "-" + positivePrefix : positiveSuffix;
    }

    public boolean isOtherSet() {
        return negativePrefix != null;
    }

    public boolean isOtherVisible() {
        // The positive affixes must be non-null, since indexOf is called on both.
        return positivePrefix.indexOf('+') >= 0 || positiveSuffix.indexOf('+') >= 0;
    }

    public boolean isOtherReady() {
        // True with no negative part, because getString then adds the "-" itself.
        return !isOtherSet() || negativePrefix.indexOf('-') >= 0 || negativeSuffix.indexOf('-') >= 0;
    }

    public boolean isPluralMatch(int symbol) {
        String all = positivePrefix + positiveSuffix
                + (isOtherSet() ? negativePrefix + negativeSuffix : "");
        return all.indexOf(symbol) >= 0;
    }
}
