/*
 * Exercises the discovery hub hosted by MainActivity. Plain buttons open their screens, while
 * wall, trace and identify send a logged-out user to LoginActivity with request=true. Identify
 * after login shows a progress dialog, asks the server for a price and opens
 * PublishIdentifyActivity for a member or WaitingIdentifyActivity for others. With the server
 * stopped, it shows the network error toast and opens nothing. The last test checks that the
 * Dagger component fills the fragment's presenter.
 */
package com.renrano.gb.view.fragment;

import android.app.Activity;
import android.content.Intent;

import com.renrano.gb.R;
import com.renrano.gb.TestSupport;
import com.renrano.gb.dagger.component.DaggerActivityComponent;
import com.renrano.gb.view.activity.AppraiserClubActivity;
import com.renrano.gb.view.activity.InfoWallActivity;
import com.renrano.gb.view.activity.LoginActivity;
import com.renrano.gb.view.activity.MainActivity;
import com.renrano.gb.view.activity.PublishIdentifyActivity;
import com.renrano.gb.view.activity.RankListActivity;
import com.renrano.gb.view.activity.ShopActivity;
import com.renrano.gb.view.activity.SubscribeTraceActivity;
import com.renrano.gb.view.activity.WaitingIdentifyActivity;
import com.renrano.gb.view.activity.WatchIdentifyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryFragmentTest extends TestSupport {

    private MainActivity mActivity;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * click returns the started intent; a null makes getComponent throw, which fails the test.
     */
    private void assertOpens(Class<? extends Activity> screen, int id) {
        assertEquals(screen.getName(), click(mActivity, id).getComponent().getClassName());
    }

    @Test
    public void hubOpensScreensAndGatesLogin() throws Exception {
        assertOpens(ShopActivity.class, R.id.shop);
        assertOpens(RankListActivity.class, R.id.rankList);
        assertOpens(WatchIdentifyActivity.class, R.id.watchIdentify);
        assertOpens(AppraiserClubActivity.class, R.id.club);
        // The event button starts no screen at all.
        assertNull(click(mActivity, R.id.event));
        for (int id : new int[]{R.id.wall, R.id.trace, R.id.identify}) {
            Intent login = click(mActivity, id);
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            // request=true asks LoginActivity to answer with a result, as LoginActivityTest
            // checks, so the hub can go on after login.
            assertTrue(login.getBooleanExtra("request", false));
        }
        // Once logged in, wall and trace open directly. Identify is not rechecked here because it
        // goes through the server and the dialog.
        login("user", "user123");
        assertOpens(InfoWallActivity.class, R.id.wall);
        assertOpens(SubscribeTraceActivity.class, R.id.trace);
    }

    /**
     * Taps identify: progress shows, and is dismissed no sooner than a second later.
     */
    private Intent identify() throws Exception {
        // Taken before the tap so the measured time covers the whole request.
        long start = System.currentTimeMillis();
        mActivity.findViewById(R.id.identify).performClick();
        // The dialog is already showing on the tap itself, before any reply.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The tap and the dialog's dismissal must be at least 1000 ms apart, even though the local
        // server answers sooner.
        assertTrue(System.currentTimeMillis() - start >= 1000);
        // Null when nothing was started, which the server-down test relies on.
        return shadowOf(mActivity).getNextStartedActivity();
    }

    @Test
    public void identifyOpensPublishForMemberAndWaitingForOthers() throws Exception {
        login("member", "member123");
        Intent publish = identify();
        assertEquals(PublishIdentifyActivity.class.getName(), publish.getComponent().getClassName());
        // The stub server's price call returns memberView from the matching price entry in its
        // data file, and the fragment passes that text on unchanged.
        assertEquals("Appraisal: 39.00", publish.getStringExtra("memberView"));

        // The new login replaces the caller with a non-member, so identify now leads to the
        // waiting screen.
        login("user", "user123");
        assertEquals(WaitingIdentifyActivity.class.getName(), identify().getComponent().getClassName());
    }

    @Test
    public void identifyWithServerDownShowsErrorToast() throws Exception {
        login("member", "member123");
        // Stopping the server makes the price request fail after the dialog is already up.
        mServer.stop();
        // The dialog still comes and goes within identify(), but no screen starts.
        assertNull(identify());
        assertEquals(mActivity.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void componentInjectsPresenterThroughMembersInjector() {
        // Built directly and never attached, so the field can only be filled by the component's
        // inject call.
        DiscoveryFragment fragment = new DiscoveryFragment();
        DaggerActivityComponent.factory().create(RuntimeEnvironment.getApplication()).inject(fragment);
        assertNotNull(fragment.mDiscoveryPresenter);
    }
}
