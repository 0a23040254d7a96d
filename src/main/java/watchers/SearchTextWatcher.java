package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.draredor.matka.Activity.ChartMenu;

import handlers.ResponseListener;

import org.json.JSONObject;

/**
 * Text watcher chosen by kind. Kind 3: the chart search of ChartMenu; shows the charts whose name
 * holds the typed text (case ignored), and every chart when the field is empty.
 */
public final class SearchTextWatcher implements TextWatcher {

    public final int kind;
    public final Object target;

    public SearchTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (kind) {
            case 3: {
                ChartMenu activity = (ChartMenu) target;
                String query = editable.toString().trim().toLowerCase();
                activity.filteredItems.clear();
                for (Object item : activity.items) {
                    if (((JSONObject) item).optString("name").toLowerCase().contains(query)) {
                        activity.filteredItems.add(item);
                    }
                }
                ResponseListener.show(activity);
                return;
            }
            default:
                return;
        }
    }
}
