/*
 * Checks that GoodsDetailActivity binds all 21 of its view fields. Four click ids must start
 * nothing, while cart must start CartActivity. After destroy, every field must be null again. No
 * server is used, because the class does not extend TestSupport.
 */
package com.renrano.gb.view.activity;


import com.renrano.gb.R;
import com.renrano.gb.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    @Test
    public void bindsEveryFieldCartOpensCartAndUnbindsOnDestroy() throws Exception {
        ActivityController<GoodsDetailActivity> controller = Robolectric.buildActivity(GoodsDetailActivity.class).setup();
        GoodsDetailActivity activity = controller.get();
        // 21 is the number of View-typed fields the activity declares, and each must hold a view
        // after setup.
        assertEquals(21, TestSupport.assertViews(GoodsDetailActivity.class, activity, true).size());
        for (int id : new int[]{R.id.wish, R.id.addGood, R.id.buy, R.id.customerService})
            assertNull(TestSupport.click(activity, id));
        assertEquals(CartActivity.class.getName(), TestSupport.click(activity, R.id.cart).getComponent().getClassName());
        // Destroying the activity must unbind it, and the check below fails on the first field
        // still holding a view.
        controller.destroy();
        TestSupport.assertViews(GoodsDetailActivity.class, activity, false);
    }
}
