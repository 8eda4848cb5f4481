package com.renrano.gb;

import android.os.Looper;
import android.widget.EditText;

import com.renrano.gb.server.StubServer;
import com.renrano.gb.view.activity.LoginActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the server stand-in and waits for the app's background calls.
 */
public class TestSupport {

    public static StubServer startServer() throws IOException {
        StubServer server = new StubServer();
        server.start();
        return server;
    }

    /**
     * Runs the main looper, its clock following real time, until the condition holds (a server
     * answer has arrived).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    public static LoginActivity login(String account, String password) throws InterruptedException {
        final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.account)).setText(account);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.login).performClick();
        waitFor(activity::isFinishing);
        return activity;
    }
}
