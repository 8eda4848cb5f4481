/*
 * Logs in through LoginActivity, started with request=true, against the test server. A wrong
 * password leaves the screen open with a toast and stores no user. The right password finishes the
 * screen with result code 1111, a "success" extra, a stored user of type MEMBER and a token.
 */
package com.renrano.gb.view.activity;

import android.content.Intent;
import android.widget.EditText;

import com.renrano.gb.R;
import com.renrano.gb.TestSupport;
import com.renrano.gb.model.local.UserStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends TestSupport {


    @Test
    public void requestedLoginStoresUserAndAnswersSuccess() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("request", true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.account)).setText("member");
        ((EditText) activity.findViewById(R.id.password)).setText("wrong");
        activity.findViewById(R.id.login).performClick();
        // This is the message the stub server throws for an unmatched login, and the toast shows
        // it after the reply arrives, so the test waits for it.
        waitFor(() -> "Wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login must keep the screen open so the user can retry.
        assertFalse(activity.isFinishing());
        UserStore userStore = new UserStore(activity);
        // A failed login stores nothing.
        assertTrue(userStore.getUsers().isEmpty());

        ((EditText) activity.findViewById(R.id.password)).setText("member123");
        activity.findViewById(R.id.login).performClick();
        // The screen finishes only after the asynchronous reply, so wait for it rather than
        // checking at once.
        waitFor(activity::isFinishing);
        assertEquals(1111, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("success", false));
        // The type comes from the server's account record, in capitals, unlike the account name
        // typed in.
        assertEquals("MEMBER", userStore.getUsers().get(0).getType());
        assertNotNull(userStore.getToken());
    }
}
