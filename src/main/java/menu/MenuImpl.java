package menu;

/**
 * A menu: performs its items and is closed with its whole tree.
 */
public class MenuImpl {

    public boolean closed;

    /** The top menu of this menu's tree: a plain menu is its own root. */
    public MenuImpl getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        closed = true;
    }

    /**
     * Runs the item's action. An item with a submenu opens it; any other item closes this menu
     * unless flags has bit 1 (keep open). Returns whether the item did anything.
     */
    public boolean performItemAction(MenuItemEntry item, Object preferredPresenter, int flags) {
        if (item == null) {
            return false;
        }
        boolean invoked = item.callback != null;
        if (invoked) {
            item.callback.run();
        }
        if (item.subMenu != null) {
            item.subMenu.closed = false;
            invoked = true;
        } else if ((flags & 1) == 0) {
            close(true);
        }
        return invoked;
    }
}
