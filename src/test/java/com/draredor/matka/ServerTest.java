package com.draredor.matka;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import server.StubServer;

/**
 * Runs each test against a fresh stub server, with the app's "matka.server" setting pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        // Set before any activity is built, so the app's requests go to this server.
        System.setProperty("matka.server", server.url());
    }

    @After
    public void stopServer() {
        // Cleared so a later test never points at a stopped server.
        System.clearProperty("matka.server");
        server.stop();
    }

    /** Runs the main looper until the condition holds (Volley answers there), for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // 500 rounds of 20 ms make the 10 s limit. Running out does not fail here; the caller's
        // assertion reports it.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One last idle runs whatever the final check or sleep left queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent nextActivity() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // A one-slot array, since the lambda cannot assign a local.
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so each call returns a later
        // start.
        waitFor(() -> (next[0] = app.getNextStartedActivity()) != null);
        return next[0];
    }
}
