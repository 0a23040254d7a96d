package menu;

/**
 * Told when a menu closes and when a submenu is about to open.
 */
public interface PresenterCallback {

    void onCloseMenu(MenuImpl menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuImpl subMenu);
}
