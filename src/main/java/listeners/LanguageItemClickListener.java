package listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draredor.matka.Activity.language.LanguageActivity;
import com.draredor.matka.Activity.language.LanguageSelectionActivity;
import com.draredor.matka.R;

import java.util.List;

/** A tap on a language row: marks it, keeps its name as languageCode. Mode 0 LanguageActivity, 1 LanguageSelectionActivity. */
public final class LanguageItemClickListener implements View.OnClickListener {

    /**
     * Object lets one class serve both activities. A mode that does not match the activity throws
     * ClassCastException.
     */
    public final Object activity;
    public final LinearLayout row;
    public final int mode;

    public LanguageItemClickListener(Object activity, LinearLayout row, int mode) {
        this.activity = activity;
        this.row = row;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        List<LinearLayout> rows;
        // The row's first child must be a TextView. Its text is stored as shown, and
        // ActivityClickListener maps these names to codes.
        String name = ((TextView) row.getChildAt(0)).getText().toString();
        if (mode == 0) {
            LanguageActivity activity = (LanguageActivity) this.activity;
            activity.languageCode = name;
            rows = activity.languageViews;
        } else {
            LanguageSelectionActivity activity = (LanguageSelectionActivity) this.activity;
            activity.languageCode = name;
            rows = activity.languageViews;
        }
        // Rows are compared by identity. Only the tapped row turns green and every other row turns
        // white, so one row is marked.
        for (LinearLayout layout : rows) {
            layout.setBackgroundResource(layout == row ? R.color.md_green_100 : R.color.white);
        }
    }
}
