package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's row holder: RecyclerView's view holder.
 */
public class RowHolder extends RecyclerView.ViewHolder {

    /**
     * The view passed here becomes the row's itemView.
     */
    public RowHolder(View itemView) {
        super(itemView);
    }
}
