package listener;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import internal.DrawerHolder;

/**
 * Moves the main screen's content along with the drawer as it slides, so the drawer pushes the
 * content aside instead of covering it (the scrim is transparent).
 */
public final class DrawerListener implements DrawerLayout.DrawerListener {

    public final DrawerHolder holder;

    public DrawerListener(DrawerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        holder.contentView.setTranslationX(drawerView.getWidth() * slideOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
