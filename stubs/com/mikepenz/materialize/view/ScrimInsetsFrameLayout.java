package com.mikepenz.materialize.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for materialize's ScrimInsetsFrameLayout: draws its foreground b over the window
 * insets c (the system bars' areas).
 */
public class ScrimInsetsFrameLayout extends FrameLayout {

    public Drawable b;
    public Rect c;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (c != null && b != null) {
            int width = getWidth();
            int height = getHeight();
            b.setBounds(0, 0, width, c.top);
            b.draw(canvas);
            b.setBounds(0, height - c.bottom, width, height);
            b.draw(canvas);
            b.setBounds(0, c.top, c.left, height - c.bottom);
            b.draw(canvas);
            b.setBounds(width - c.right, c.top, width, height - c.bottom);
            b.draw(canvas);
        }
    }
}
