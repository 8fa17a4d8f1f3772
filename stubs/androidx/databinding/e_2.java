// Stand-in for the data-binding runtime: the obfuscated component type held by g_2.a.
package androidx.databinding;

public interface e_2 extends f_2 {
}
