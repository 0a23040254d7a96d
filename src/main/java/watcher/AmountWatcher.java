package watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.NumberPickAdapter;

import com.draredor.matka.Activity.SpDpTp;

import java.util.ArrayList;

/**
 * Watches SpDpTp's amount field (kind 9): once an amount is typed, the pannas of the screen's game
 * ("sp" single, "dp" double, "tp" triple) are shown in its result list to pick numbers from;
 * clearing the amount hides them.
 */
public final class AmountWatcher implements TextWatcher {

    public final int kind;
    public final SpDpTp activity;

    public AmountWatcher(int kind, SpDpTp activity) {
        this.kind = kind;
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
        if (s.length() == 0) {
            activity.result_list.setVisibility(View.GONE);
            return;
        }
        if (activity.result_list.getAdapter() == null) {
            ArrayList<String> pannas = activity.game.equals("dp") ? activity.pannaListB : activity.game.equals("tp") ? activity.singlePannaListC : activity.pannaListA;
            activity.result_list.setLayoutManager(new GridLayoutManager(activity, 4));
            activity.result_list.setAdapter(new NumberPickAdapter(activity, pannas));
        }
        activity.result_list.setVisibility(View.VISIBLE);
    }
}
