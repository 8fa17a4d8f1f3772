/*
 * Abstract binding for a player movie row that exposes a cover image, a name text and a frame
 * container, plus a static inflate helper for its layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zanime_newapp.R;

public abstract class PlayerMovieRowBinding extends ViewDataBinding {
    /**
     * Passes the inflater, the row_player_movies_list layout id, the container, the flag and the
     * component from g_2.a to k(), then casts the result. A result of any other type would throw
     * ClassCastException.
     */
    public static PlayerMovieRowBinding inflate(LayoutInflater layoutInflater, ViewGroup container, boolean updateLayoutParams) {
        androidx.databinding.e_2 component = androidx.databinding.g_2.a;
        return (PlayerMovieRowBinding) ViewDataBinding.k(layoutInflater, R.layout.row_player_movies_list,
                container, updateLayoutParams, component);
    }

    public final ImageView coverImage;
    public final TextView nameText;

    public final FrameLayout playContainer;

    public PlayerMovieRowBinding(Object component, View viewFile, int id, ImageView coverImage, TextView nameText, FrameLayout playContainer) {
        super(component, viewFile, id);
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.playContainer = playContainer;
    }

}
