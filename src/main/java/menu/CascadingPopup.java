package menu;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Popup that shows a menu and the submenus opened from it side by side; showingMenus lists them
 * in the order shown, and handler runs the delayed hover actions.
 */
public final class CascadingPopup {

    public final Handler handler;
    public final ArrayList<ShownMenuInfo> showingMenus = new ArrayList<>();

    public CascadingPopup(Handler handler) {
        this.handler = handler;
    }
}
