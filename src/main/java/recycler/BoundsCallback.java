package recycler;

import android.view.View;

/** Edges a bounds check compares. */
public interface BoundsCallback {

    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    /**
     * Child edges are compared against getParentStart and getParentEnd.
     */
    int getChildStart(View view);

    int getChildEnd(View view);
}
