package util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Helpers shared by the screens. So far only the poster loading of the list adapters.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Loads the image at path into the view with Glide; a null path clears the view. */
    public static void loadImage(Context context, ImageView imageView, String path) {
        Glide.with(context).load(path).into(imageView);
    }
}
