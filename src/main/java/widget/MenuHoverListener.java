package widget;

import menu.MenuImpl;
import menu.MenuItemEntry;

/** Told when the pointer enters or leaves a menu item. */
public interface MenuHoverListener {

    /**
     * Called with the menu that owns the item under the pointer.
     */
    void onItemHoverEnter(MenuImpl menu, MenuItemEntry item);

    /**
     * The item may be null on exit; the hover test below passes null here.
     */
    void onItemHoverExit(MenuImpl menu, MenuItemEntry item);
}
