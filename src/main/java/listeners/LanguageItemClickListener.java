package listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draredor.matka.Activity.language.LanguageActivity;
import com.draredor.matka.Activity.language.LanguageSelectionActivity;
import com.draredor.matka.R;

import java.util.List;

/**
 * A tap on one language row: marks that row as chosen, clears the others, and keeps the row's
 * language name as the screen's languageCode. Mode 0 acts for LanguageActivity, 1 for
 * LanguageSelectionActivity.
 */
public final class LanguageItemClickListener implements View.OnClickListener {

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
        // The row's text is the language name the confirm button maps to a code.
        String name = ((TextView) row.getChildAt(0)).getText().toString();
        switch (mode) {
            case 0 -> {
                LanguageActivity activity = (LanguageActivity) this.activity;
                activity.languageCode = name;
                rows = activity.languageViews;
            }
            default -> {
                LanguageSelectionActivity activity = (LanguageSelectionActivity) this.activity;
                activity.languageCode = name;
                rows = activity.languageViews;
            }
        }
        for (LinearLayout layout : rows) {
            layout.setBackgroundResource(layout == row ? R.color.md_green_100 : R.color.white);
        }
    }
}
