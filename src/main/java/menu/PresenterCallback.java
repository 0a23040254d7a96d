package menu;

/** Told when a menu closes and when a submenu opens. */
public interface PresenterCallback {

    /**
     * allMenusAreClosing tells whether the whole tree closes, not just this menu.
     */
    void onCloseMenu(MenuImpl menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuImpl subMenu);
}
