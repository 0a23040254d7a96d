package menu;

import android.os.Handler;

import java.util.ArrayList;

/** Popup showing a menu and its opened submenus side by side; handler runs the hover actions. */
public final class CascadingPopup {

    public final Handler handler;
    /**
     * Starts empty. It holds one entry per menu on screen.
     */
    public final ArrayList<ShownMenuInfo> showingMenus = new ArrayList<>();

    public CascadingPopup(Handler handler) {
        this.handler = handler;
    }
}
