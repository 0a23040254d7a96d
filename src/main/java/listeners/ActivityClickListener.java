package listeners;

import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.c;
import com.draredor.matka.Activity.language.LanguageActivity;

/**
 * Clicks on LanguageActivity: action 0 closes it; 1 saves the chosen language's code, applies it
 * and closes, or asks for a choice when no row was tapped.
 */
public final class ActivityClickListener implements View.OnClickListener {

    public final LanguageActivity activity;
    public final int action;

    public ActivityClickListener(LanguageActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        LanguageActivity activity = this.activity;
        switch (action) {
            case 0 -> activity.finish();
            default -> {
                if (activity.languageCode == null) {
                    Toast.makeText(activity, "Please select a language", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The same names and codes as the first language choice.
                String code = switch (activity.languageCode) {
                    case "Marathi" -> "mh";
                    case "Gujarati" -> "guj";
                    case "Malayalam" -> "kr";
                    case "English" -> "en";
                    case "Hindi" -> "hi";
                    case "Kannada" -> "aa";
                    default -> null;
                };
                if (code == null) {
                    Toast.makeText(activity, "Unsupported language selected", Toast.LENGTH_SHORT).show();
                    return;
                }
                c.w(activity, code);
                activity.session.preferences.edit().putString("language", code).apply();
                activity.finish();
            }
        }
    }
}
