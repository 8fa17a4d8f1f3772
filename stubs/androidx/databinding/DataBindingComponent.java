// Stand-in for the data-binding runtime (androidx.databinding), which no registry serves:
// the component that generated code hands to bindings. The app's bindings take none of its members.
package androidx.databinding;

public interface DataBindingComponent {
}
