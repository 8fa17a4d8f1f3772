// Stand-in for the renamed X.500 name classes that executor.AbstractNameMatcher matches names with (no
// served library has these names); only the members it calls.
package asn1;

public class ObjectIdentifier {
    public final String id;

    public ObjectIdentifier(String id) {
        this.id = id;
    }

    public boolean isEqual(ObjectIdentifier other) {
        return other != null && id.equals(other.id);
    }
}
