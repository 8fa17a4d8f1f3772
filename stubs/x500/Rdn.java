// Stand-in for the renamed X.500 name classes that executor.AbstractNameMatcher matches names with (no
// served library has these names); only the members it calls.
package x500;

import asn1.ObjectIdentifier;
import asn1.Asn1String;

/** A relative distinguished name of one attribute. */
public class Rdn {
    public static class TypeAndValue {
        public final ObjectIdentifier type;
        public final Asn1String value;

        public TypeAndValue(ObjectIdentifier type, Asn1String value) {
            this.type = type;
            this.value = value;
        }
    }

    private final TypeAndValue first;

    public Rdn(ObjectIdentifier type, Asn1String value) {
        first = new TypeAndValue(type, value);
    }

    public TypeAndValue getFirst() {
        return first;
    }
}
