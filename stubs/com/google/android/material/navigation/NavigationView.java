package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for material's NavigationView: the drawer panel, showing the views placed inside it. */
public class NavigationView extends FrameLayout {

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
