/*
 * An image button with just the two platform constructors, one for code and one for XML inflation,
 * adding no behaviour to AppCompatImageButton.
 */
package com.zanime_newapp.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** The close button of a card or dialog. */
public class CloseStateImageButton extends AppCompatImageButton {
    public CloseStateImageButton(Context context) {
        super(context);
    }

    public CloseStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
