// Stand-in for the data-binding runtime: the obfuscated DataBindingUtil, whose field a is the default
// component (none is set by the app).
package androidx.databinding;

public class g_2 {
    public static e_2 a;
}
