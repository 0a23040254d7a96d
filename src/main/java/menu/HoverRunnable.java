package menu;

import widget.MenuHoverListener;

/**
 * The delayed action of hovering an item in a cascading popup: closes the menu shown after the
 * hovered one, then opens the hovered item's submenu if it has one.
 */
public final class HoverRunnable implements Runnable {

    public final MenuHoverListener listener;
    public final ShownMenuInfo nextInfo;
    public final MenuItemEntry item;
    public final MenuImpl menu;

    public HoverRunnable(MenuHoverListener listener, ShownMenuInfo nextInfo, MenuItemEntry item, MenuImpl menu) {
        this.listener = listener;
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (nextInfo != null) {
            nextInfo.menu.close(false);
        }
        if (item.subMenu != null) {
            // 4: keep the menu open while the submenu opens.
            menu.performItemAction(item, null, 4);
        }
    }
}
