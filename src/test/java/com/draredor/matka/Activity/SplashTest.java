package com.draredor.matka.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.draredor.matka.Activity.language.LanguageSelectionActivity;
import com.draredor.matka.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashTest extends ServerTest {

    @Test
    public void launchFetchesSettingsAndMovesToLanguageChoice() {
        // Launcher action and category, as a real start would deliver them.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();

        Intent next = nextActivity();

        assertEquals(LanguageSelectionActivity.class.getName(), next.getComponent().getClassName());
        // The settings answer is expected to be saved in the "matka" preferences by the time the
        // next screen has started.
        assertEquals("9876543210", splash.getSharedPreferences("matka", 0).getString("whatsapp", null));
    }
}
