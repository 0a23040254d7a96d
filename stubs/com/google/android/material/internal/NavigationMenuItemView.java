package com.google.android.material.internal;

import android.content.Context;
import android.widget.LinearLayout;

import menu.MenuItemEntry;

/** Stand-in for material's NavigationMenuItemView: a navigation menu row showing its item. */
public class NavigationMenuItemView extends LinearLayout {

    private MenuItemEntry itemData;

    public NavigationMenuItemView(Context context) {
        super(context);
    }

    public void initialize(MenuItemEntry item) {
        // Only keeps the item; material's view also shows its title and icon.
        this.itemData = item;
    }

    public MenuItemEntry getItemData() {
        return itemData;
    }
}
