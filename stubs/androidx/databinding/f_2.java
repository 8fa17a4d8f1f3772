// Stand-in for the data-binding runtime: the obfuscated name of DataBindingComponent, taken by the
// bindings written in that dialect.
package androidx.databinding;

public interface f_2 extends DataBindingComponent {
}
