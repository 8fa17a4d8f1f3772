package cast;

import androidx.lifecycle.Observer;

import com.zanime_newapp.data.model.credits.Cast;
import com.zanime_newapp.ui.casts.CastDetailsActivity;

import util.AppUtils;

/** Shows the cast member the server sent on the cast details screen: name and photo. */
public class CastLoader implements Observer<Cast> {
    public final CastDetailsActivity activity;
    /** The caller's kind; the cast details screen's loader is kind 2. */
    public final int kind;

    public CastLoader(CastDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Cast cast) {
        // A failed request leaves the screen as the intent's cast filled it.
        if (cast != null) {
            activity.binding.castName.setText(cast.getName());
            AppUtils.loadImage(activity, activity.binding.castPhoto, cast.getProfilePath());
        }
    }
}
