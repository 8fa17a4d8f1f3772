// Stand-in for the renamed X.500 name classes that executor.AbstractNameMatcher matches names with (no
// served library has these names); only the members it calls.
package asn1;

public class Utf8String implements Asn1String {
    private final String value;

    public Utf8String(String value) {
        this.value = value;
    }

    @Override
    public String getString() {
        return value;
    }
}
