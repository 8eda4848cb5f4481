package com.renrano.gb.view.activity;

import android.os.Looper;
import android.view.View;

import com.renrano.gb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    @Test
    public void bindsEveryFieldCartOpensCartAndUnbindsOnDestroy() throws Exception {
        ActivityController<GoodsDetailActivity> controller = Robolectric.buildActivity(GoodsDetailActivity.class).setup();
        GoodsDetailActivity activity = controller.get();
        List<Field> bound = new ArrayList<>();
        for (Field field : GoodsDetailActivity.class.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                bound.add(field);
                assertNotNull(field.getName(), field.get(activity));
            }
        }
        assertEquals(21, bound.size());
        for (int id : new int[]{R.id.wish, R.id.addGood, R.id.buy, R.id.customerService, R.id.cart}) {
            assertNull(shadowOf(activity).getNextStartedActivity());
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(CartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();
        for (Field field : bound)
            assertNull(field.getName(), field.get(activity));
    }
}
