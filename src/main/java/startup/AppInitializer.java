package startup;

import android.app.Application;

import com.bumptech.glide.LocaleUtils;

/** Run once at application start: applies the saved language to the application's resources. */
public final class AppInitializer {

    public static void init(Application application) {
        // The saved language is read and applied in one step; nothing is saved here.
        LocaleUtils.setLanguage(application, LocaleUtils.getSavedLanguage(application));
    }
}
