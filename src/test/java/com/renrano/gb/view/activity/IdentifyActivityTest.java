/*
 * Drives IdentifyActivity under Robolectric, where the screen is built fresh before each test. The
 * title bar's right view is gated by login: with nobody logged in it opens LoginActivity, and
 * afterwards it opens MyIdentifyActivity with a "member" extra that follows the account logged in
 * last. The watch and club buttons open their screens without login. Publishing after a login
 * ends, asynchronously, in WaitingIdentifyActivity.
 */
package com.renrano.gb.view.activity;

import android.content.Intent;
import android.view.ViewGroup;

import com.renrano.gb.R;
import com.renrano.gb.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IdentifyActivityTest extends TestSupport {

    private IdentifyActivity mActivity;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(IdentifyActivity.class).setup().get();
    }

    /**
     * Taps child 0 of the title bar and returns the intent it started. getNextStartedActivity
     * removes that intent from the queue, so each call sees only the latest start. It gives null
     * when nothing started, and the callers' getComponent would then throw.
     */
    private Intent clickRightView() {
        ((ViewGroup) mActivity.findViewById(R.id.titleBar)).getChildAt(0).performClick();
        return shadowOf(mActivity).getNextStartedActivity();
    }

    @Test
    public void rightViewGatesLoginThenOpensMyIdentifyByType() throws Exception {
        assertEquals(LoginActivity.class.getName(), clickRightView().getComponent().getClassName());
        login("member", "member123");
        // Defaults to false so that a missing extra fails for the member account.
        assertTrue(clickRightView().getBooleanExtra("member", false));
        login("user", "user123");
        Intent intent = clickRightView();
        assertEquals(MyIdentifyActivity.class.getName(), intent.getComponent().getClassName());
        // Defaults to true so that only an explicit false passes for the plain user.
        assertFalse(intent.getBooleanExtra("member", true));
    }

    @Test
    public void buttonsOpenScreensAndPublishRunsAppraisal() throws Exception {
        assertEquals(WatchIdentifyActivity.class.getName(), click(mActivity, R.id.watchIdentify).getComponent().getClassName());
        assertEquals(AppraiserClubActivity.class.getName(), click(mActivity, R.id.club).getComponent().getClassName());
        login("user", "user123");
        click(mActivity, R.id.PublishIdentify);
        // The publish result arrives later, so poll with peek, which leaves the intent queued for
        // the get on the next line.
        waitFor(() -> shadowOf(mActivity).peekNextStartedActivity() != null);
        assertEquals(WaitingIdentifyActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
    }
}
