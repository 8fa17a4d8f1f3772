// Stand-in for the renamed X.500 name classes that executor.AbstractNameMatcher matches names with (no
// served library has these names); only the members it calls.
package x500;

public class DistinguishedName {
    private final Rdn[] rdns;

    public DistinguishedName(Rdn... rdns) {
        this.rdns = rdns;
    }

    /** A copy, since the matcher clears the entries it has matched. */
    public Rdn[] getRdns() {
        return rdns.clone();
    }
}
