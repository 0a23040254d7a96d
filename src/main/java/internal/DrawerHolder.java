package internal;

import android.view.View;

/** Holds the main screen's content view, which DrawerListener moves. */
public final class DrawerHolder {

    /**
     * Must be set before the drawer first slides, because DrawerListener reads it on every slide.
     */
    public View contentView;
}
