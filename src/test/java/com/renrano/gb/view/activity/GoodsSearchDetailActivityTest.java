/*
 * Runs the goods search page against StubServer. One test covers paging, sorting, refresh, opening
 * goods, the cart and the search and back results. Another covers tag and coupon searches, and a
 * third covers the empty and error states with a retry. open waits for the first answer, and item
 * lays the list out before reading a row's name. Changes lets each step wait for the list update
 * that the action brings.
 */
package com.renrano.gb.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renrano.gb.R;
import com.renrano.gb.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsSearchDetailActivityTest extends TestSupport {

    private GoodsSearchDetailActivity mActivity;
    /**
     * One observer serves the whole test. Each open registers it on the new adapter as well, and
     * the count keeps rising across opens.
     */
    private final Changes mChanges = new Changes();

    /**
     * Opens the page and waits for its first answer.
     */
    private void open(Intent intent) throws Exception {
        // setClass sets the component on the caller's intent, so a bare intent with extras is
        // enough. Each call builds a new activity.
        mActivity = Robolectric.buildActivity(GoodsSearchDetailActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), GoodsSearchDetailActivity.class)).setup().get();
        mActivity.mShopGoodsListAdapter.registerAdapterDataObserver(mChanges);
        // Leaving state 0 means the first answer has arrived, whether it is content (3), empty (1)
        // or error (2).
        waitFor(() -> mActivity.mEmptyView.getState() != 0);
    }

    private void pull(float distance) {
        TestSupport.pull(mActivity.mSwipeToLoadLayout, mActivity.mSwipeTarget, distance);
    }

    /**
     * The name shown at the position.
     */
    private String item(int position) {
        // A fixed 1000 by 4000 layout makes the list create holders for the first positions, and
        // without it findViewHolderForAdapterPosition returns null.
        mActivity.mSwipeTarget.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        mActivity.mSwipeTarget.layout(0, 0, 1000, 4000);
        View itemView = mActivity.mSwipeTarget.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) itemView.findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void wordSearchPagesSortsRefreshesAndOpensGoods() throws Exception {
        open(new Intent().putExtra("content", "shoe"));
        assertEquals("Red running shoe", item(0));
        // The first page holds 16 goods, and pulling up at the end loads the next page, giving 16
        // plus 1, or 17.
        assertEquals(16, mActivity.mShopGoodsListAdapter.getItemCount());
        mChanges.await(() -> pull(-300));
        assertEquals(17, mActivity.mShopGoodsListAdapter.getItemCount());
        // The second page held one item: the next load asks for page 3, which is empty.
        mChanges.await(() -> pull(-300));
        // The empty page still notifies a change, which is why await returns here.
        assertEquals(17, mActivity.mShopGoodsListAdapter.getItemCount());
        // Choosing a sort reloads from the first page. That brings the count back to 16 with a new
        // first item, and it moves the selection from comprehensive to highest.
        mChanges.await(() -> click(mActivity, R.id.highest));
        assertTrue(mActivity.mHighest.isSelected());
        assertFalse(mActivity.mComprehensive.isSelected());
        assertEquals(16, mActivity.mShopGoodsListAdapter.getItemCount());
        assertEquals("Basketball shoe", item(0));
        mChanges.await(() -> pull(-300));
        // This taps the sort that is already chosen. The count right after is still 17, so the
        // loaded pages are not cleared at once.
        click(mActivity, R.id.highest);
        assertEquals(17, mActivity.mShopGoodsListAdapter.getItemCount());
        // A positive distance pulls down at the top and refreshes, which replaces the list with
        // the first page of 16.
        mChanges.await(() -> pull(300));
        assertEquals(16, mActivity.mShopGoodsListAdapter.getItemCount());

        // Called only for its layout, so that the holder at position 1 exists before it is
        // clicked.
        item(1);
        mActivity.mSwipeTarget.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The tapped row passes its goods id as "productId" to the screen it starts.
        assertEquals("G14", shadowOf(mActivity).getNextStartedActivity().getStringExtra("productId"));
        assertEquals(CartActivity.class.getName(), click(mActivity, R.id.cart).getComponent().getClassName());
        // Search ends the page with result code 1 and "showInput" true.
        click(mActivity, R.id.search);
        assertEquals(1, shadowOf(mActivity).getResultCode());
        assertTrue(shadowOf(mActivity).getResultIntent().getBooleanExtra("showInput", false));
        click(mActivity, R.id.ivBack);
        // The default here is true, so this passes only if back set "showInput" to false in a new
        // result intent.
        assertFalse(shadowOf(mActivity).getResultIntent().getBooleanExtra("showInput", true));
    }

    @Test
    public void tagAndCouponSearches() throws Exception {
        open(new Intent().putExtra("content", "run").putExtra("isTag", true));
        // A tag search for "run" returns exactly these three goods, in this order.
        assertEquals(Arrays.asList("Red running shoe", "Blue running shoe", "Trail shoe"), Arrays.asList(item(0), item(1), item(2)));
        assertEquals(3, mActivity.mShopGoodsListAdapter.getItemCount());
        // A coupon search with two ids lists those 2 goods, and without ids it falls back to a
        // full first page of 16.
        open(new Intent().putExtra("isCoupon", true).putExtra("ids", new ArrayList<>(Arrays.asList("G19", "G03"))));
        assertEquals(2, mActivity.mShopGoodsListAdapter.getItemCount());
        open(new Intent().putExtra("isCoupon", true));
        assertEquals(16, mActivity.mShopGoodsListAdapter.getItemCount());
    }

    @Test
    public void noMatchShowsEmptyAndNetworkErrorRetries() throws Exception {
        open(new Intent().putExtra("content", "piano"));
        // A word with no match leaves the empty view in state 1.
        assertEquals(1, mActivity.mEmptyView.getState());
        // With the server stopped, the first load fails. The page goes to state 2 and shows a
        // toast with the net_error text.
        mServer.stop();
        open(new Intent().putExtra("content", "shoe"));
        assertEquals(2, mActivity.mEmptyView.getState());
        assertEquals(mActivity.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
        // This replaces mServer with a new running server, so the @After step stops this one.
        startServer();
        mActivity.mEmptyView.performClick();
        // A tap on the error view starts the load again at once, which puts it back in state 0
        // before the answer arrives.
        assertEquals(0, mActivity.mEmptyView.getState());
        waitFor(() -> mActivity.mEmptyView.getState() == 3);
        assertEquals(16, mActivity.mShopGoodsListAdapter.getItemCount());
    }
}
