// Stand-in for the renamed X.500 name classes that executor.AbstractNameMatcher matches names with (no
// served library has these names); only the members it calls.
package asn1;

public class ParsingException extends RuntimeException {
    public ParsingException(String message) {
        super(message);
    }
}
