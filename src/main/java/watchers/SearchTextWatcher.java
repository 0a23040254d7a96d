package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.draredor.matka.Activity.ChartMenu;

import handlers.ResponseListener;

import org.json.JSONObject;

/** Text watcher by kind; kind 3 (the only one): ChartMenu's search shows the charts whose name holds the text, all when empty. */
public final class SearchTextWatcher implements TextWatcher {

    public final ChartMenu activity;

    /**
     * target must be a ChartMenu, or this throws ClassCastException; kind is not kept.
     */
    public SearchTextWatcher(int kind, Object target) {
        activity = (ChartMenu) target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both sides are lower-cased and the query is trimmed, so " Main " matches a chart named
        // "MAIN".
        String query = editable.toString().trim().toLowerCase();
        activity.filteredItems.clear();
        for (Object item : activity.items) {
            // Items must be JSONObjects; optString does not throw when "name" is absent.
            if (((JSONObject) item).optString("name").toLowerCase().contains(query)) {
                activity.filteredItems.add(item);
            }
        }
        // filteredItems is rebuilt in full on every change before it is shown.
        ResponseListener.show(activity);
    }
}
