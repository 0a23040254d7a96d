package startup;

import android.app.Application;

import com.bumptech.glide.c;

/** Run once at application start: applies the saved language to the application's resources. */
public final class AppInitializer {

    public static void init(Application application) {
        c.w(application, c.m(application));
    }
}
