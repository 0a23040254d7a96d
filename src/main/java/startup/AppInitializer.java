package startup;

import android.app.Application;

import com.bumptech.glide.c;

/**
 * Run once when the application starts: applies the saved language to the application's
 * resources, so text loaded through the application context is in that language from the start.
 */
public final class AppInitializer {

    public static void init(Application application) {
        c.w(application, c.m(application));
    }
}
