/*
 * Looks up the four content views of an inflated upcoming-title layout once, from the given root,
 * so a screen can fill them without searching again.
 */
package com.zanime_newapp.ui.upcoming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zanime_newapp.R;

/** The views of the upcoming title screen (layout activity_upcoming). */
public class UpcomingTitlesBinding {
    public final View root;
    public final TextView titleView;
    public final ImageView posterView;
    public final TextView overviewView;
    public final TextView releaseDateView;

    /**
     * A field is null when root's tree lacks that id.
     */
    public UpcomingTitlesBinding(View root) {
        this.root = root;
        titleView = root.findViewById(R.id.titleView);
        posterView = root.findViewById(R.id.posterView);
        overviewView = root.findViewById(R.id.overviewView);
        releaseDateView = root.findViewById(R.id.releaseDateView);
    }
}
