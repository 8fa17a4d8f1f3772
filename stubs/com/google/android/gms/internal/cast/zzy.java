// Stand-in for the Google Cast SDK's built introductory overlay (not served), under the obfuscated name the app's
// code casts to; a() shows it. Nothing is drawn but a plain view over the screen with the title on the builder's
// colour; a tap removes it and tells the dismiss listener. A single-time overlay shows once per install.
package com.google.android.gms.internal.cast;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

public final class zzy implements IntroductoryOverlay {
    private static final String PREFS = "cast_introductory_overlay";
    private static final String SHOWN = "shown";

    private final IntroductoryOverlay.Builder builder;
    private TextView view;

    public zzy(IntroductoryOverlay.Builder builder) {
        this.builder = builder;
    }

    /** Shows the overlay. */
    public void a() {
        Activity activity = builder.activity;
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        if (view != null || (builder.f && prefs.getBoolean(SHOWN, false))) return;
        prefs.edit().putBoolean(SHOWN, true).apply();
        view = new TextView(activity);
        view.setText(builder.d);
        if (builder.colorRes != 0) view.setBackgroundColor(activity.getResources().getColor(builder.colorRes, activity.getTheme()));
        view.setOnClickListener(v -> remove());
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void remove() {
        if (view == null) return;
        ((ViewGroup) view.getParent()).removeView(view);
        view = null;
        if (builder.e != null) builder.e.onOverlayDismissed();
    }
}
