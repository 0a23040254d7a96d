package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's list adapter over RecyclerView's: rows are made by createHolder, filled by
 * bindHolder and handed back to releaseHolder when recycled.
 */
public abstract class RowAdapter extends RecyclerView.Adapter<RowHolder> {

    public abstract RowHolder createHolder(ViewGroup parent, int viewType);

    public abstract void bindHolder(RowHolder holder, int position);

    /**
     * Does nothing by default; override it to free what bindHolder set up.
     */
    public void releaseHolder(RowHolder holder) {
    }

    /**
     * The RecyclerView callbacks are final, so subclasses must use createHolder, bindHolder and
     * releaseHolder instead.
     */
    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public final void onViewRecycled(RowHolder holder) {
        releaseHolder(holder);
    }
}
