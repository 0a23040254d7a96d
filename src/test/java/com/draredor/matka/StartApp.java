package com.draredor.matka;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.draredor.matka.Activity.Splash;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the app from MyApplication and Splash as the launcher
 * does, against the in-process stub server, follows each screen the launch reaches, prints it and
 * writes a PNG of it to target/screens. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ServerTest {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.draredor.matka", Splash.class.getName());
        // Follows at most 5 screens and stops at the first one that starts no next screen.
        for (int screen = 0; intent != null && screen < 5; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            Intent[] next = new Intent[1];
            // waitFor gives up after 10 s without failing, which leaves next[0] null.
            waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
            File png = snapshot(activity, screen);
            System.out.println("Screen " + screen + ": " + type.getSimpleName() + " -> " + png);
            // An intent without a component names no class to build, so the walk ends there.
            intent = next[0] == null || next[0].getComponent() == null ? null : next[0];
        }
    }

    private static File snapshot(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at a fixed 720×1280 before drawing, the same
        // size as the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File dir = new File("target/screens");
        // The result is ignored; an existing folder is fine.
        dir.mkdirs();
        File file = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Gives the activity's shadow, since this file has no static import of shadowOf.
     */
    private static org.robolectric.shadows.ShadowActivity shadowOf(Activity activity) {
        return org.robolectric.Shadows.shadowOf(activity);
    }
}
