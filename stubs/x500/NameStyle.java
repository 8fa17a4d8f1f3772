// Stand-in for the renamed X.500 name classes that executor.AbstractNameMatcher matches names with (no
// served library has these names); only the members it calls.
package x500;

public interface NameStyle {
    boolean matchesName(DistinguishedName name1, DistinguishedName name2);
}
