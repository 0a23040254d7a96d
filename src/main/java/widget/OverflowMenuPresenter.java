package widget;

import menu.MenuImpl;
import menu.PresenterCallback;

/**
 * Presents a menu's overflow items: menu is its own root menu, callback the outside listener,
 * openSubMenuId the item whose submenu was opened last.
 */
public final class OverflowMenuPresenter {

    public final MenuImpl menu;
    public PresenterCallback callback;
    public int openSubMenuId;

    public OverflowMenuPresenter(MenuImpl menu) {
        this.menu = menu;
    }
}
