package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import menu.MenuItemEntry;

/**
 * Stand-in for material's NavigationMenuItemView: one row of a navigation menu, showing the item
 * it was initialized with.
 */
public class NavigationMenuItemView extends LinearLayout {

    private MenuItemEntry itemData;

    public NavigationMenuItemView(Context context) {
        super(context);
    }

    public NavigationMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(MenuItemEntry item) {
        this.itemData = item;
    }

    public MenuItemEntry getItemData() {
        return itemData;
    }
}
