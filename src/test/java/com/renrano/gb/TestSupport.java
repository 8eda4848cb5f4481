/*
 * A base for tests that starts a new StubServer before each test and stops it afterwards. It also
 * gives static helpers. waitFor pumps the main looper until a condition holds. click taps a view
 * and returns the screen it started. login signs in through LoginActivity. pull drags a swipe
 * layout. assertViews checks bound fields, and Changes counts adapter notifications.
 */
package com.renrano.gb;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.renrano.gb.server.StubServer;
import com.renrano.gb.view.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the server stand-in around each test and waits for the app's background calls.
 */
public abstract class TestSupport {

    protected StubServer mServer;

    @Before
    public void startServer() throws Exception {
        // A new server for each test means no state carries over between tests. startServer can
        // also be called again inside a test to replace a stopped one.
        mServer = new StubServer();
        mServer.start();
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    /**
     * Runs the main looper, its clock following real time, until the condition holds (a server
     * answer has arrived).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The loop runs at most 500 rounds of 10 ms, about 5 seconds. The sleep lets background
        // threads deliver their answers, and idleFor moves the looper clock on so posted callbacks
        // run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // If the time runs out with the condition still false, the assertion fails instead of
        // letting the test carry on.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Taps the view and returns the screen that the tap started, if any.
     */
    public static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs the work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The value is null when the tap started no screen. Reading it also consumes the intent,
        // so the next call sees only later starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void login(String account, String password) throws InterruptedException {
        // setup drives the activity through resume, so initData has attached the presenter before
        // the fields are filled.
        final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.account)).setText(account);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.login).performClick();
        // Returns once loginSuccess calls finish. A failed login never finishes, so waitFor fails
        // after about 5 seconds.
        waitFor(activity::isFinishing);
    }

    /**
     * Scrolls the list to its end (distance below 0) or top, then pulls its layout by the
     * distance.
     */
    public static void pull(View layout, RecyclerView list, float distance) {
        // A negative distance scrolls to the last item, as for loading more, and any other
        // distance scrolls to the top. The list must have an adapter.
        list.scrollToPosition(distance < 0 ? list.getAdapter().getItemCount() - 1 : 0);
        // This gives the scroll 100 ms on the looper clock before the drag begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The drag is only a down at y 500 and an up at y 500 plus the distance, with no move
        // between. For example, -300 ends at y 200, an upward pull.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 500 + distance, 0));
    }

    /**
     * The view fields the class declares, each checked to hold a view (bound) or null (unbound).
     */
    public static List<Field> assertViews(Class<?> type, Object target, boolean bound) throws IllegalAccessException {
        // Only fields declared on the given class are checked, not inherited ones. Any field whose
        // type is a View or a subclass counts.
        List<Field> views = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                views.add(field);
                field.setAccessible(true);
                // The field name is the failure message, so a failed check names the field that is
                // wrong.
                assertEquals(field.getName(), bound, field.get(target) != null);
            }
        }
        return views;
    }

    /**
     * Counts a list's changes, to wait for the one an action brings.
     */
    public static class Changes extends RecyclerView.AdapterDataObserver {
        /**
         * Only onChanged is counted; range notifications leave the count unchanged.
         */
        public int mCount;

        @Override
        public void onChanged() {
            mCount++;
        }

        public void await(Runnable action) throws InterruptedException {
            // The count is taken before the action, so a change raised during the action still
            // ends the wait.
            int count = mCount;
            action.run();
            waitFor(() -> mCount > count);
        }
    }
}
