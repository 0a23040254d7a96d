package language;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the chosen language code in the "language" preferences, under the key "language".
 */
public final class LanguageStore {

    public final SharedPreferences preferences;

    private LanguageStore(Context context) {
        // Uses the application context, so the held preferences do not keep an activity alive.
        preferences = context.getApplicationContext().getSharedPreferences("language", Context.MODE_PRIVATE);
    }

    /**
     * Builds a new instance on every call, with no caching.
     */
    public static LanguageStore getInstance(Context context) {
        return new LanguageStore(context);
    }

    public String getLanguage() {
        // Returns "en" until a language has been stored.
        return preferences.getString("language", "en");
    }
}
