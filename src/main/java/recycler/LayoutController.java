package recycler;

import android.view.View;
import android.view.ViewGroup;

/** Lays out the rows of a host view in width. */
public class LayoutController {

    public final ViewGroup host;
    /**
     * width is set from outside; nothing in this class writes it.
     */
    public int width;

    public LayoutController(ViewGroup host) {
        this.host = host;
    }

    /**
     * Padding and children are read from the host on each call, never cached.
     */
    public int getPaddingLeft() {
        return host.getPaddingLeft();
    }

    public int getPaddingRight() {
        return host.getPaddingRight();
    }

    public View getChildAt(int index) {
        return host.getChildAt(index);
    }
}
