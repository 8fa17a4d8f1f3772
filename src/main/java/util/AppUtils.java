package util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zanime_newapp.R;

/** Helpers the screens share: images, sizes. */
public final class AppUtils {

    private AppUtils() {
    }

    /** Loads a poster or profile image into the view, a plain placeholder until it comes. */
    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).placeholder(R.drawable.placeholder_poster).centerCrop().into(view);
    }

    /** A size in dp as pixels of this screen. */
    public static int getSpacing(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
