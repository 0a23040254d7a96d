package internal;

import android.view.View;

/**
 * Holds the main screen's content view, which DrawerListener moves aside as the drawer opens.
 */
public final class DrawerHolder {

    public View contentView;
}
