package widget;

import menu.MenuImpl;
import menu.MenuItemEntry;

/**
 * Told when the pointer enters or leaves an item of a menu.
 */
public interface MenuHoverListener {

    void onItemHoverEnter(MenuImpl menu, MenuItemEntry item);

    void onItemHoverExit(MenuImpl menu, MenuItemEntry item);
}
