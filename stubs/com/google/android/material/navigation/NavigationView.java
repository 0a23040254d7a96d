package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for material's NavigationView (the material library is not used in this build): the
 * drawer panel the main layout holds; its content is the views placed inside it.
 */
public class NavigationView extends FrameLayout {

    public NavigationView(Context context) {
        super(context);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
