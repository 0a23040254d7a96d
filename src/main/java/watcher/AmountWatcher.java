package watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.NumberPickAdapter;

import com.draredor.matka.Activity.SpDpTp;

/** SpDpTp's amount field (kind 9): with an amount typed, the game's pannas are shown to pick from. */
public final class AmountWatcher implements TextWatcher {

    public final SpDpTp activity;

    /**
     * kind is not kept.
     */
    public AmountWatcher(int kind, SpDpTp activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SpDpTp activity = this.activity;
        // The adapter is set on the first change only, so the game's list is chosen once; later
        // changes only show or hide it.
        if (activity.result_list.getAdapter() == null) {
            activity.result_list.setLayoutManager(new GridLayoutManager(activity, 4));
            // "dp" uses pannaListB, "tp" uses singlePannaListC, and any other game uses
            // pannaListA.
            activity.result_list.setAdapter(new NumberPickAdapter(activity, activity.game.equals("dp") ? activity.pannaListB : activity.game.equals("tp") ? activity.singlePannaListC : activity.pannaListA));
        }
        // Clearing the amount hides the list again.
        activity.result_list.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
