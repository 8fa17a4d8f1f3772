// Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding is not served).
// The bindings of this app are written in two dialects, the real member names and the obfuscated
// ones (o, k, l, j, g, q, v, h); both are here, and each pair does the same work.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding base that keeps only its root view and the binding that includes it; pending checks,
 * execution and invalidation do nothing unless a subclass overrides them.
 */
public abstract class ViewDataBinding {
    private final View root;
    private ViewDataBinding containingBinding;

    /**
     * The component and local field count are ignored here, whereas the library keeps the
     * component and sizes its field listeners by the count.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Slot 0 holds the root, each view whose id is a key of viewsWithIds its slot, each view tagged
     * "binding_N" slot N, includes their bindings.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds);
        if (includes != null) {
            for (int slot = 0; slot < includes.layouts.length; slot++) {
                if (includes.layouts[slot] == null || !(bindings[slot] instanceof ViewGroup)) {
                    continue;
                }
                ViewGroup parent = (ViewGroup) bindings[slot];
                for (int k = 0; k < includes.layouts[slot].length; k++) {
                    View included = parent.findViewWithTag("layout/" + includes.layouts[slot][k] + "_0");
                    if (included != null) {
                        bindings[includes.indexes[slot][k]] =
                                DataBindingUtil.bind(component, included, includes.layoutIds[slot][k]);
                    }
                }
            }
        }
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            int slot = Integer.parseInt(((String) tag).substring("binding_".length()));
            if (slot < bindings.length && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot > 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    protected static Object[] o(f_2 component, View root, int numBindings, IncludedLayouts includes,
                                SparseIntArray viewsWithIds) {
        return mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    protected static ViewDataBinding k(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                       boolean attachToParent, Object component) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) component);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    public void executeBindings() {
    }

    public void g() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public boolean j() {
        return false;
    }

    public void invalidateAll() {
    }

    public void l() {
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean q(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Runs the bindings now: an included binding asks the binding that holds it. */
    protected void requestRebind() {
        // The library posts the rebind to the next frame, while this stub executes it at once on
        // the calling thread.
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else {
            executePendingBindings();
        }
    }

    protected void v() {
        requestRebind();
    }

    public void executePendingBindings() {
        if (hasPendingBindings() || j()) {
            executeBindings();
            g();
        }
    }

    public void h() {
        executePendingBindings();
    }

    /** Which included layouts sit in which slot: layouts[slot], their binding slots and layout ids. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
