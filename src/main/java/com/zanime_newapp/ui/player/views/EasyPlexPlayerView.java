/*
 * A FrameLayout holding one subtitle TextView, pinned bottom-centre at wrap-content size, plus an
 * aspect ratio value; setting the ratio requests a new layout pass so the view is measured again.
 */
package com.zanime_newapp.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The surface of the player with its subtitle line. The video keeps the aspect ratio it is given.
 */
public class EasyPlexPlayerView extends FrameLayout {
    private final TextView subtitleView;
    /**
     * Zero until setAspectRatio is first called.
     */
    private float aspectRatio;

    public EasyPlexPlayerView(Context context) {
        // Passing null attrs gives a view built in code the same subtitle child as an inflated
        // one.
        this(context, null);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        subtitleView = new TextView(context);
        addView(subtitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL));
    }

    public View getSubtitleView() {
        return subtitleView;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }
}
