package menu;

/**
 * One item of a menu: its id, check state, the action it runs and the submenu it opens.
 */
public class MenuItemEntry {

    public final int id;
    public boolean checkable;
    public boolean checked;
    /** Run when the item is performed; null for an item with no action. */
    public Runnable callback;
    /** Set by SubMenuImpl when this item opens a submenu. */
    public SubMenuImpl subMenu;

    public MenuItemEntry(int id) {
        this.id = id;
    }

    public boolean isCheckable() {
        return checkable;
    }
}
