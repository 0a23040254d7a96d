package com.mikepenz.materialize.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/** Stand-in for materialize's ScrimInsetsFrameLayout: b its foreground, c the window insets. */
public class ScrimInsetsFrameLayout extends FrameLayout {

    public Drawable b;
    public Rect c;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
    }
}
