package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Stand-in for material's TextInputLayout: a vertical layout around the first EditText added. */
public class TextInputLayout extends LinearLayout {

    private EditText editText;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // A second EditText is added but not kept; material's layout throws instead.
        if (editText == null && child instanceof EditText) {
            editText = (EditText) child;
        }
    }

    public EditText getEditText() {
        return editText;
    }

    /** Redraws the layout, end icon included, for its current state. */
    public void refreshEndIconDrawableState() {
        refreshDrawableState();
    }
}
