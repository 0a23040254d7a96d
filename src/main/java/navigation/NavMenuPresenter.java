package navigation;

import menu.MenuImpl;

/** Presents a navigation menu through its adapter. */
public final class NavMenuPresenter {

    public final MenuImpl menu;
    public final NavMenuAdapter menuAdapter;

    public NavMenuPresenter(MenuImpl menu, NavMenuAdapter menuAdapter) {
        this.menu = menu;
        this.menuAdapter = menuAdapter;
    }

    /**
     * Only the adapter is told to update; the menu object itself is not touched here.
     */
    public void refreshMenuView() {
        menuAdapter.update();
    }
}
