// Stand-in for the renamed X.500 name classes that executor.AbstractNameMatcher matches names with (no
// served library has these names); only the members it calls.
package style;

import asn1.Asn1String;

import java.util.Locale;

import x500.Rdn;

public class NameUtils {
    public static boolean rdnsEqual(Rdn rdn1, Rdn rdn2) {
        return rdn1.getFirst().type.isEqual(rdn2.getFirst().type)
                && canonicalString(rdn1.getFirst().value).equals(canonicalString(rdn2.getFirst().value));
    }

    public static int hexValue(char c) {
        return Character.digit(c, 16);
    }

    /** Lower case, trimmed, inner runs of white space folded to one space. */
    public static String canonicalString(Asn1String value) {
        return value.getString().trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", " ");
    }
}
