package com.zanime_newapp.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/** The text field of the browser's address bar and of the add-download dialog's path fields. */
public class FixHintTextInputEditText extends TextInputEditText {
    public FixHintTextInputEditText(Context context) {
        super(context);
    }

    public FixHintTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
