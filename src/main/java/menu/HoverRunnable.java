package menu;

import widget.MenuHoverListener;

/** Delayed hover action: closes the menu shown after the hovered one, then opens the item's submenu. */
public final class HoverRunnable implements Runnable {

    public final ShownMenuInfo nextInfo;
    public final MenuItemEntry item;
    public final MenuImpl menu;

    /**
     * listener is accepted but not stored.
     */
    public HoverRunnable(MenuHoverListener listener, ShownMenuInfo nextInfo, MenuItemEntry item, MenuImpl menu) {
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        // nextInfo is null when no menu is shown after the hovered one. Passing false closes only
        // that menu.
        if (nextInfo != null) {
            nextInfo.menu.close(false);
        }
        if (item.subMenu != null) {
            // With a submenu present, performItemAction opens it and does not close the menu,
            // whatever flags holds.
            menu.performItemAction(item, null, 4);
        }
    }
}
