package listener;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import internal.DrawerHolder;

/** Moves the main screen's content aside as the drawer slides over it. */
public final class DrawerListener extends DrawerLayout.SimpleDrawerListener {

    public final DrawerHolder holder;

    public DrawerListener(DrawerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // slideOffset runs from 0 (closed) to 1 (open), so a half-open 600px drawer shifts the
        // content by 300px.
        holder.contentView.setTranslationX(drawerView.getWidth() * slideOffset);
    }
}
