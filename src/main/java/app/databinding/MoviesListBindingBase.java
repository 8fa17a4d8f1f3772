/*
 * Holds final references to the four views of a results list layout; a concrete binding hands them
 * in once, and the root goes with them to the data binding base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of a results list with its empty state. */
public abstract class MoviesListBindingBase extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.LinearLayout noMoviesFound;
  public final android.widget.TextView noResults;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public MoviesListBindingBase(Object bindingComponent, View root, int localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    , android.widget.LinearLayout noMoviesFound
    , android.widget.TextView noResults
    , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
    // The base class is built before any field is set; localFieldCount is the number of observable
    // fields it tracks for rebinding.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.noMoviesFound = noMoviesFound;
    this.noResults = noResults;
    this.recyclerView = recyclerView;
  }
}
