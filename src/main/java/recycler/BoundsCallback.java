package recycler;

import android.view.View;

/**
 * Edges a bounds check compares: the parent's inner start and end, and each child's start and end
 * with its decoration and margins.
 */
public interface BoundsCallback {

    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
