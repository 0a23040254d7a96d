package menu;

/** A menu: performs its items and is closed with its whole tree. */
public class MenuImpl {

    public boolean closed;

    /**
     * A plain menu is its own root. SubMenuImpl walks up to its parent.
     */
    public MenuImpl getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        // The flag is set whatever allMenusAreClosing says.
        closed = true;
    }

    /** Runs the item: a submenu opens, else the menu closes unless flags has bit 1. Returns whether it did anything. */
    public boolean performItemAction(MenuItemEntry item, Object preferredPresenter, int flags) {
        if (item == null) {
            return false;
        }
        // The item's callback runs before the submenu opens or the menu closes.
        boolean invoked = item.callback != null;
        if (invoked) {
            item.callback.run();
        }
        if (item.subMenu != null) {
            item.subMenu.closed = false;
            invoked = true;
        } else if ((flags & 1) == 0) {
            // Bit 1 of flags keeps the menu open after an item without a submenu. Here 4 closes
            // it.
            close(true);
        }
        return invoked;
    }
}
