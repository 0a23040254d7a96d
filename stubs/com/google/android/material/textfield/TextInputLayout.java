package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for material's TextInputLayout: a vertical layout around one EditText (the first one
 * added to it).
 */
public class TextInputLayout extends LinearLayout {

    private EditText editText;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (editText == null && child instanceof EditText) {
            editText = (EditText) child;
        }
    }

    public EditText getEditText() {
        return editText;
    }

    /** Redraws the layout for its current state, end icon included, after the text changed. */
    public void refreshEndIconDrawableState() {
        refreshDrawableState();
    }
}
