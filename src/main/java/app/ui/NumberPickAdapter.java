package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draredor.matka.R;

import java.util.ArrayList;

import recycler.RowAdapter;
import recycler.RowHolder;

/** A grid of numbers to bet on; a tap broadcasts its position (ItemClickListener 2). */
public final class NumberPickAdapter extends RowAdapter {

    public final Context context;
    public final ArrayList<String> numbers;

    public NumberPickAdapter(Context context, ArrayList<String> numbers) {
        this.context = context;
        this.numbers = numbers;
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    @Override
    public RowHolder createHolder(ViewGroup parent, int viewType) {
        // The row layout's root must be a TextView, because bindHolder casts itemView to one.
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.number_item, parent, false));
    }

    @Override
    public void bindHolder(RowHolder holder, int position) {
        ((TextView) holder.itemView).setText(numbers.get(position));
        // Replaced on every bind, so a recycled row reports its current position.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, 2));
    }
}
