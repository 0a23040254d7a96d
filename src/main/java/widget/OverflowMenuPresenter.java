package widget;

import menu.MenuImpl;
import menu.PresenterCallback;

/** Presents a menu's overflow items; openSubMenuId is the item whose submenu opened last. */
public final class OverflowMenuPresenter {

    public final MenuImpl menu;
    public PresenterCallback callback;
    /**
     * Id of the item whose submenu opened last; stays 0 until a submenu opens.
     */
    public int openSubMenuId;

    public OverflowMenuPresenter(MenuImpl menu) {
        this.menu = menu;
    }
}
