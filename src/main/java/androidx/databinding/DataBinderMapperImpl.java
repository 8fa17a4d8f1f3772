/*
 * Builds a binding object over an already inflated view, choosing the binding class by the layout
 * resource id it is given.
 */
package androidx.databinding;

import android.view.View;

import com.zanime_newapp.R;

import app.databinding.BrowserAddressBarBinding;
import app.databinding.BrowserBinding;
import app.databinding.BrowserProgressBarBinding;
import app.databinding.CastItemBinding;
import app.databinding.ItemBinding;
import app.databinding.MovieItemBinding2;
import app.databinding.MovieItemFrameBinding;
import app.databinding.PlayerMovieRowBindingImpl;

/** The app's layout-to-binding table for the layouts inflated through DataBindingUtil. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layout ids are tested in turn, and the first match builds its binding. The component is
        // passed through unchanged, except for the movie grid, where it is cast to f_2.
        if (layoutId == R.layout.row_item_choosed) {
            return new MovieItemFrameBinding(component, view);
        } else if (layoutId == R.layout.row_player_movies_list) {
            return new PlayerMovieRowBindingImpl(component, view);
        } else if (layoutId == R.layout.item_movie_grid) {
            return new MovieItemBinding2((f_2) component, view);
        } else if (layoutId == R.layout.item_media) {
            return new ItemBinding(component, view);
        } else if (layoutId == R.layout.item_cast) {
            return new CastItemBinding(component, view);
        } else if (layoutId == R.layout.activity_browser) {
            return new BrowserBinding(component, view);
        } else if (layoutId == R.layout.browser_address_bar) {
            return new BrowserAddressBarBinding(component, view);
        } else if (layoutId == R.layout.browser_progress_bar) {
            return new BrowserProgressBarBinding(component, view);
        }
        // Any other layout id yields null, so this mapper supplies no binding for it.
        return null;
    }
}
