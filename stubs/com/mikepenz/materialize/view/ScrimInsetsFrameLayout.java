package com.mikepenz.materialize.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/** Stand-in for materialize's ScrimInsetsFrameLayout: insetForeground its foreground, insets the window insets. */
public class ScrimInsetsFrameLayout extends FrameLayout {

    public Drawable insetForeground;
    public Rect insets;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
    }
}
