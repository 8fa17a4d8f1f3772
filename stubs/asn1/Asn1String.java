// Stand-in for the renamed X.500 name classes that executor.AbstractNameMatcher matches names with (no
// served library has these names); only the members it calls.
package asn1;

/** An ASN.1 value of a name attribute. */
public interface Asn1String {
    String getString();
}
