package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Layout params of a list row: margins plus its item decorations' insets. */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {

    /**
     * The Rect is final: insets change through its fields, never by a new object.
     */
    public final Rect decorInsets = new Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
