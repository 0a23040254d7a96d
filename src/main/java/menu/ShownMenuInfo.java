package menu;

/** A menu a cascading popup is showing. */
public final class ShownMenuInfo {

    public final MenuImpl menu;

    /**
     * The menu is fixed for the entry's life.
     */
    public ShownMenuInfo(MenuImpl menu) {
        this.menu = menu;
    }
}
