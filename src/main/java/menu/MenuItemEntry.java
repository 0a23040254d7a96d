package menu;

/** One menu item: id, check state, its action and the submenu it opens. */
public class MenuItemEntry {

    public final int id;
    public boolean checkable;
    public boolean checked;
    public Runnable callback;
    public SubMenuImpl subMenu;

    public MenuItemEntry(int id) {
        this.id = id;
    }

    /**
     * checkable starts false, so NavMenuAdapter will not check an item until it is set.
     */
    public boolean isCheckable() {
        return checkable;
    }
}
