package listeners;

import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.LocaleUtils;
import com.draredor.matka.Activity.language.LanguageActivity;

/** Clicks on LanguageActivity: 0 closes; 1 saves and applies the chosen language's code, then closes. */
public final class ActivityClickListener implements View.OnClickListener {

    public final LanguageActivity activity;
    public final int action;

    public ActivityClickListener(LanguageActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            activity.finish();
            return;
        }
        // languageCode holds the name a row set, not a code. It is null until a row is tapped.
        if (activity.languageCode == null) {
            Toast.makeText(activity, "Please select a language", Toast.LENGTH_SHORT).show();
            return;
        }
        // Names map to the code stored under "language". Any name not listed maps to "aa".
        String code = switch (activity.languageCode) {
            case "Marathi" -> "mh";
            case "Gujarati" -> "guj";
            case "Malayalam" -> "kr";
            case "English" -> "en";
            case "Hindi" -> "hi";
            default -> "aa"; // Kannada
        };
        // The code is applied first, then saved, then the screen closes.
        LocaleUtils.setLanguage(activity, code);
        activity.session.preferences.edit().putString("language", code).apply();
        activity.finish();
    }
}
