/*
 * Holds the cast details screen's views, each looked up once by id from the inflated root so the
 * activity can read them as fields.
 */
package com.zanime_newapp.ui.casts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.R;

/** The views of the cast details screen (layout activity_cast_details). */
public class CastDetailsBinding {
    public final View root;
    public final ImageView castPhoto;
    public final TextView castName;
    public final RecyclerView filmography;

    /**
     * A lookup yields null when the root has no view with that id.
     */
    public CastDetailsBinding(View root) {
        this.root = root;
        castPhoto = root.findViewById(R.id.castPhoto);
        castName = root.findViewById(R.id.castName);
        filmography = root.findViewById(R.id.filmography);
    }
}
