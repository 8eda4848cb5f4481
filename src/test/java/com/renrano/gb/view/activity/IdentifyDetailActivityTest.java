/*
 * Checks that IdentifyDetailActivity binds all its view fields, sends each clickable id to
 * onViewClicked and clears the bindings when destroyed. The Probe subclass records the ids it is
 * given instead of running the real handler, so the routing can be checked on its own.
 */
package com.renrano.gb.view.activity;

import android.view.View;

import com.renrano.gb.R;
import com.renrano.gb.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class IdentifyDetailActivityTest {

    /**
     * Records the ids that reach onViewClicked.
     */
    public static class Probe extends IdentifyDetailActivity {
        /**
         * Ids in arrival order; the whole list is compared, so a missed, extra or reordered click
         * fails the test.
         */
        final List<Integer> mClicks = new ArrayList<>();

        @Override
        public void onViewClicked(View view) {
            mClicks.add(view.getId());
        }
    }

    @Test
    public void bindsEveryFieldRoutesClicksAndUnbindsOnDestroy() throws Exception {
        ActivityController<Probe> controller = Robolectric.buildActivity(Probe.class).setup();
        Probe activity = controller.get();
        // The same helper is called with true while the activity lives and with false after
        // destroy, and here it must report 33 entries.
        assertEquals(33, TestSupport.assertViews(IdentifyDetailActivity.class, activity, true).size());
        List<Integer> ids = Arrays.asList(R.id.ivAvatar, R.id.submit, R.id.resultGroup, R.id.reward, R.id.cancelAdd, R.id.confirmAdd, R.id.cancel, R.id.grab);
        for (int id : ids)
            TestSupport.click(activity, id);
        assertEquals(ids, activity.mClicks);
        controller.destroy();
        TestSupport.assertViews(IdentifyDetailActivity.class, activity, false);
    }
}
