package menu;

/** A menu opened from an item of its parent menu. */
public class SubMenuImpl extends MenuImpl {

    public final MenuImpl parentMenu;
    public final MenuItemEntry item;

    public SubMenuImpl(MenuImpl parentMenu, MenuItemEntry item) {
        this.parentMenu = parentMenu;
        this.item = item;
        // Registering on the item lets performItemAction and HoverRunnable find this submenu. A
        // later SubMenuImpl on the same item replaces it.
        item.subMenu = this;
    }

    @Override
    public MenuImpl getRootMenu() {
        // Recurses up to the top menu.
        return parentMenu.getRootMenu();
    }
}
