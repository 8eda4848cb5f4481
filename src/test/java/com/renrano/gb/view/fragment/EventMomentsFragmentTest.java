/*
 * Drives EventMomentsFragment inside EventActivity against the moments the test server holds for
 * an event. It covers paging through the swipe layout, and liking after a login round trip. It
 * opens the photo browser, the author's home, a related event and the trace detail, and applies
 * the detail screen's results to the list. For an event with no moments, it picks from the album
 * and publishes the picks without duplicates. Adapter changes are counted so that steps which
 * reload asynchronously can be waited on.
 */
package com.renrano.gb.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renrano.gb.R;
import com.renrano.gb.TestSupport;
import com.renrano.gb.model.domain.product.TagsBean;
import com.renrano.gb.model.domain.product.TraceBean;
import com.renrano.gb.view.activity.EventActivity;
import com.renrano.gb.view.activity.LoginActivity;
import com.renrano.gb.view.activity.PhotoBrowserActivity;
import com.renrano.gb.view.activity.PublishTraceActivity;
import com.renrano.gb.view.activity.SocialHomeActivity;
import com.renrano.gb.view.activity.TraceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventMomentsFragmentTest extends TestSupport {

    private EventActivity mActivity;
    private EventMomentsFragment mFragment;
    /**
     * Registered on the adapter in open; the tests use its count and await to wait for adapter
     * changes after a step.
     */
    private final Changes mChanges = new Changes();

    private void open(String eventId) throws Exception {
        // Only productId and name are set. The server returns moments whose events list holds this
        // id.
        TagsBean tagsBean = new Gson().fromJson("{\"productId\": \"" + eventId + "\", \"name\": \"Event\"}", TagsBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventActivity.class).putExtra("tagsBean", tagsBean);
        mActivity = Robolectric.buildActivity(EventActivity.class, intent).setup().get();
        mFragment = (EventMomentsFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Registered before waiting on the first load, so later changes are all counted.
        mFragment.mEventAdapter.registerAdapterDataObserver(mChanges);
        // The empty view's state stays 0 until the first reply; for an event with no moments it
        // becomes 1.
        waitFor(() -> mFragment.mEmptyView.getState() != 0);
    }

    private void loadMore() {
        // A negative distance pulls upward, which the swipe layout stub treats as load-more when
        // the list is at its end.
        pull(mFragment.mSwipeToLoadLayout, mFragment.mRecyclerView, -400);
    }

    private View view(int position, int id) {
        // A row that is off screen has no view holder, so scroll to it first and let the main
        // looper lay it out.
        mFragment.mRecyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return mFragment.mRecyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private Intent started() {
        // Runs the posted work first, since a click may start its screen through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(mActivity).getNextStartedActivity();
    }

    @Test
    public void pagesThenLikesThroughLogin() throws Exception {
        open("E1");
        // The first page holds 15 moments.
        assertEquals(15, mFragment.mEventAdapter.getItemCount());
        mChanges.await(this::loadMore);
        // E1 has 17 moments, so with 15 per page the server reports (17 + 15 - 1) / 15 = 2 pages,
        // and the second page adds the last 2.
        assertEquals(17, mFragment.mEventAdapter.getItemCount());
        int changes = mChanges.mCount;
        loadMore();
        // After the last page no further request should go out: sleep and idle to give a wrong
        // request time to land, then check the count is unchanged.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(changes, mChanges.mCount);

        // Liking while logged out goes to login instead.
        view(0, R.id.like).performClick();
        Intent login = started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        login("member", "member123");
        // Delivers the answer LoginActivity gives (code 1111, success true). The fragment reloads,
        // so the list is back to its first page of 15.
        mChanges.await(() -> shadowOf(mActivity).receiveResult(login, 1111, new Intent().putExtra("success", true)));
        assertEquals(15, mFragment.mEventAdapter.getItemCount());

        TextView like = (TextView) view(0, R.id.like);
        like.performClick();
        // The server adds the member to likedBy and raises likes, so the count goes from 1 to 2
        // once the reply arrives.
        waitFor(() -> "2".equals(((TextView) view(0, R.id.like)).getText().toString()));
        assertTrue(view(0, R.id.like).isSelected());
        // After a refresh from the server, doLike and the count still hold, so the server kept the
        // like and it was not only set locally.
        mChanges.await(mFragment::refresh);
        assertTrue(view(0, R.id.like).isSelected());
        assertEquals("2", ((TextView) view(0, R.id.like)).getText().toString());
    }

    @Test
    public void opensScreensAndTakesDetailResults() throws Exception {
        open("E1");
        // This first call only scrolls to the row and lays it out, so its image children exist.
        view(0, R.id.images);
        ((ViewGroup) view(0, R.id.images)).getChildAt(2).performClick();
        Intent browser = started();
        assertEquals(PhotoBrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The third child (index 2) is the third of the moment's 3 images, sent as the current one
        // along with the whole list.
        assertEquals("/photos/m01_3.jpg", browser.getStringExtra("curImageUrl"));
        assertEquals(3, browser.getStringArrayExtra("imageUrls").length);
        view(0, R.id.avatar).performClick();
        assertEquals("C2", started().getStringExtra("custNo"));
        // Row 0 is tagged with its first event, which is E1 itself, so tapping the tag starts
        // nothing.
        view(0, R.id.tag).performClick();
        assertNull(started());
        mChanges.await(this::loadMore);
        // Row 16, on the second page, belongs first to E2, so its tag opens that event.
        view(16, R.id.tag).performClick();
        assertEquals("E2", ((TagsBean) started().getSerializableExtra("tagsBean")).getProductId());

        view(1, R.id.comment).performClick();
        Intent detail = started();
        assertEquals(TraceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getBooleanExtra("toComment", false));
        TraceBean traceBean = new Gson().fromJson("{\"likes\": 7, \"cmtNum\": 4, \"doLike\": true}", TraceBean.class);
        // The detail screen's result replaces row 1's likes, comment count and like state in
        // place.
        shadowOf(mActivity).receiveResult(detail, 112312, new Intent().putExtra("traceBean", traceBean));
        assertEquals("7", ((TextView) view(1, R.id.like)).getText().toString());
        assertEquals("4", ((TextView) view(1, R.id.comment)).getText().toString());
        assertTrue(view(1, R.id.like).isSelected());

        ((View) view(1, R.id.content).getParent()).performClick();
        detail = started();
        assertFalse(detail.getBooleanExtra("toComment", false));
        shadowOf(mActivity).receiveResult(detail, 112312, new Intent().putExtra("deleted", true));
        // A "deleted" result drops row 1: 17 rows become 16, and the old row 2 ("Moment 3") moves
        // up to index 1.
        assertEquals(16, mFragment.mEventAdapter.getItemCount());
        assertEquals("Moment 3", ((TextView) view(1, R.id.content)).getText().toString());
    }

    @Test
    public void emptyEventOpensRecordDialogAndAlbumPublishesDistinctPicks() throws Exception {
        open("E3");
        assertEquals(1, mFragment.mEmptyView.getState());
        // Granted first, so the tap on the empty view opens the record dialog instead of asking
        // for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mFragment.mEmptyView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = mFragment.getChildFragmentManager().findFragmentByTag("record");
        dialog.getView().findViewById(R.id.album).performClick();
        Intent gallery = started();
        // The album button goes through the PictureSelector stub, which asks the system for
        // content.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());

        ClipData picks = ClipData.newRawUri("", Uri.parse("content://a"));
        picks.addItem(new ClipData.Item(Uri.parse("content://b")));
        picks.addItem(new ClipData.Item(Uri.parse("content://a")));
        Intent result = new Intent();
        result.setClipData(picks);
        shadowOf(mActivity).receiveResult(gallery, Activity.RESULT_OK, result);
        Intent publish = started();
        assertEquals(PublishTraceActivity.class.getName(), publish.getComponent().getClassName());
        // The duplicate is dropped and first-seen order kept: a, b.
        assertEquals(new ArrayList<>(Arrays.asList("content://a", "content://b")), publish.getStringArrayListExtra("selectedImages"));
        assertNull(started());
        // After publishing, no other screen starts and the record dialog is gone.
        assertFalse(dialog.isAdded());
    }
}
