package cast;

import android.content.Context;

import app.callbacks.GenreMediaAdapter;

/** A cast member's filmography on the cast details screen: the same poster grid as a genre's titles. */
public class CastAdapter extends GenreMediaAdapter {

    public CastAdapter(Context context) {
        super(context, 1);
    }
}
