/*
 * Shows a paged, pull-to-refresh list of trace posts for one product id and sort rule, both read
 * from the arguments newInstance writes. initData attaches to EventPresenter and requests page
 * one. The presenter replies through setTraceList, isEmpty, onLoadMoreEnable and dismissLoading.
 * Adapter taps open other screens or, for likes, call the presenter while the tapped bean and
 * position are remembered, so productAdmireSuccess and onActivityResult can update that item in
 * place. The empty-list dialog leads to the gallery picker, whose result opens the publish screen.
 */
package com.renrano.gb.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renrano.gb.dagger.component.ActivityComponent;
import com.renrano.gb.model.adapter.EventAdapter;
import com.renrano.gb.model.adapter.OnDataChangeListener;
import com.renrano.gb.model.domain.PageBean;
import com.renrano.gb.model.domain.product.MediumsBean;
import com.renrano.gb.model.domain.product.TagsBean;
import com.renrano.gb.model.domain.product.TraceBean;
import com.renrano.gb.presenter.activity.EventPresenter;
import com.renrano.gb.view.CheckPermListener;
import com.renrano.gb.view.activity.BaseEasyPermitActivity;
import com.renrano.gb.view.activity.EventActivity;
import com.renrano.gb.view.activity.LoginActivity;
import com.renrano.gb.view.activity.PhotoBrowserActivity;
import com.renrano.gb.view.activity.PublishTraceActivity;
import com.renrano.gb.view.activity.SocialHomeActivity;
import com.renrano.gb.view.activity.TraceDetailActivity;
import com.renrano.gb.view.widget.EmptyView;
import com.renrano.gb.view.widget.popup.Anim;
import com.renrano.gb.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EventMomentsFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, EventPresenter.EventView, EventAdapter.OnItemClickListener, OnDataChangeListener, OpenRecordDialogFragment.OpenRecordDialogFragmentCallBack {

    /**
     * Request code for the picker started in openPs and matched in onActivityResult.
     */
    private final int REQUEST_GALLERY = 1001;
    public static final int REQUEST_LOGIN = 12;//未登录的情况下请求登录
    private static final int REQUEST_RECORD = 2001;

    @BindView(R.id.swipe_to_load_layout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.emptyView)
    EmptyView mEmptyView;

    @Inject
    EventAdapter mEventAdapter;

    @Inject
    EventPresenter mEventPresenter;
    /**
     * Sent with every request. mNextPage is 1-based and is reset to 1 on pull-to-refresh, refresh
     * and a successful login.
     */
    private int mPageSize = 15;
    private int mNextPage = 1;
    private String mProductId;
    private String mSortRule;

    /**
     * The bean last tapped for detail, comment or like, kept so a later result can change or
     * remove that same object. mTempPosition is set only by like taps.
     */
    private TraceBean mTempTraceBean;
    private int mTempPosition;
    private OpenRecordDialogFragment mOpenRecordDialogFragment;


    /**
     * The title is set on the fragment directly, while product id and sort rule go into arguments
     * for initData to read.
     */
    public static EventMomentsFragment newInstance(String productId, String sortRule, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        bundle.putString("sortRule", sortRule);
        EventMomentsFragment momentFragment = new EventMomentsFragment();
        momentFragment.setTitle(title);
        momentFragment.setArguments(bundle);
        return momentFragment;
    }

    @Override
    protected void setComponent(@NonNull ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.warpper_fragment_event_moments, container, false);
    }

    /**
     * Load more stays off until a non-empty page arrives in setTraceList or the presenter enables
     * it.
     */
    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        mProductId = arguments.getString("productId");
        mSortRule = arguments.getString("sortRule");
        mEventPresenter.attachView(this);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
        mEventAdapter.setOnItemClickListener(this);
        mEventAdapter.setOnDataChangeListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(mEventAdapter);
        getData();
    }

    private void getData() {
        mEventPresenter.momentViewsSomeAct(mPageSize, mNextPage, mProductId, mSortRule);
    }

    /**
     * Unlike onRefresh, this reloads page one without showing the refresh spinner.
     */
    public void refresh() {
        mNextPage = 1;
        mEventPresenter.momentViewsSomeAct(mPageSize, mNextPage, mProductId, mSortRule);
    }

    @Override
    protected void setDefaultFragmentTitle(String fragmentTitle) {
        this.fragmentTitle = fragmentTitle;
    }

    @Override
    public void onRefresh() {
        // dismissLoading hides the spinner again when the presenter finishes.
        mSwipeToLoadLayout.setRefreshing(true);
        mNextPage = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        // mNextPage is left alone because it already points past the last page received.
        mSwipeToLoadLayout.setLoadingMore(true);
        getData();
    }

    @Override
    public void onLoadMoreEnable(boolean enable) {
        mSwipeToLoadLayout.setLoadMoreEnabled(enable);
    }

    @Override
    public void isEmpty(boolean empty) {
        // The listener is replaced each time empty is reported. The isAdded check keeps a second
        // dialog from stacking while one is showing.
        if (empty) {
            mEmptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOpenRecordDialogFragment != null && mOpenRecordDialogFragment.isAdded()) {
                        return;
                    }
                    mOpenRecordDialogFragment = OpenRecordDialogFragment.newInstance();
                    mOpenRecordDialogFragment.show(getChildFragmentManager(), "record");
                }
            });
            mEmptyView.showEmpty();
        } else {
            // An EmptyView in state 3 is left as it is instead of switching to content.
            if (mEmptyView.getState() != 3)
                mEmptyView.showContent();
        }

    }

    @Override
    public void setTraceList(PageBean<TraceBean> bean) {
        // Example: a non-empty page with currentPage 2 sets mNextPage to 3 and enables load more.
        // An empty page changes neither but still reaches the adapter.
        if (bean.getList().size() > 0) {
            mNextPage = bean.getCurrentPage() + 1;
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        mEventAdapter.setList(bean);
        mEventAdapter.notifyDataSetChanged();
    }

    @Override
    public void productAdmireSuccess() {

        // Toggles the cached like locally. For example, a liked post with 5 likes becomes not
        // liked with 4, and an unliked one goes the other way.
        boolean doLike = mTempTraceBean.isDoLike();

        if (doLike) {
            mTempTraceBean.setLikes(mTempTraceBean.getLikes() - 1);
        } else {
            mTempTraceBean.setLikes(mTempTraceBean.getLikes() + 1);
        }
        mTempTraceBean.setDoLike(!doLike);
        mEventAdapter.notifyItemChanged(mTempPosition);
    }

    @Override
    public void dismissLoading() {
        mSwipeToLoadLayout.setRefreshing(false);
        mSwipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void showLogin() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.putExtra("request", true);
        // Started for a result so onActivityResult can reload page one when login reports success.
        startActivityForResult(intent, REQUEST_LOGIN);
    }

    @Override
    public void onTraceItemClick(TraceBean traceBean) {
        // Only the bean reference is remembered; the detail result is applied to it and the whole
        // list is redrawn.
        mTempTraceBean = traceBean;
        Intent intent = new Intent(getContext(), TraceDetailActivity.class);
        intent.putExtra("productId", String.valueOf(traceBean.getProductId()));
        intent.putExtra("formEvent", true);
        intent.putExtra("traceBean", traceBean);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onAvatarClick(String custNo) {
        Intent intent = new Intent(getContext(), SocialHomeActivity.class);
        intent.putExtra("custNo", custNo);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onCloverImageClick(int position, List<MediumsBean> largeMediums) {
        Intent intent = new Intent(getContext(), PhotoBrowserActivity.class);
        // Collects every image path. The browser opens at the tapped one, and an empty list
        // returns before anything starts.
        String[] urls = new String[largeMediums.size()];
        for (int i = 0; i < largeMediums.size(); i++) {
            urls[i] = largeMediums.get(i).getPath();
        }

        if (urls.length < 1)
            return;

        intent.putExtra("imageUrls", urls);
        // position must lie within largeMediums because it indexes urls directly.
        intent.putExtra("curImageUrl", urls[position]);
        startActivity(intent);
    }

    @Override
    public void onGiftClick(TraceBean traceBean) {

    }

    @Override
    public void onLikeClick(int position, View itemView, final TraceBean traceBean) {
        // A logged-out user is sent to login, and nothing reaches the presenter.
        if (mEventPresenter.shouldLogin()) {
            showLogin();
            return;
        }
        mTempTraceBean = traceBean;
        mTempPosition = position;
        mEventPresenter.productAdmire(traceBean.getProductId());
        // The scale animation and selected toggle give feedback at once. The counts change only
        // when productAdmireSuccess arrives.
        Anim.showAnim(itemView, 0.8f, 1.0f, 250, true);
        itemView.setSelected(!itemView.isSelected());
    }

    @Override
    public void onCommentClick(TraceBean traceBean) {
        mTempTraceBean = traceBean;
        Intent intent = new Intent(getContext(), TraceDetailActivity.class);
        intent.putExtra("productId", traceBean.getProductId());
        intent.putExtra("formEvent", true);
        intent.putExtra("traceBean", traceBean);
        intent.putExtra("toComment", true);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onEventTagClick(TagsBean tagsBean) {
        // Tapping the tag for this same product does nothing, so the screen does not reopen
        // itself.
        if (!tagsBean.getProductId().equals(mProductId)) {
            Intent intent = new Intent(getContext(), EventActivity.class);
            intent.putExtra("tagsBean", tagsBean);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every returning activity first closes the record dialog if it is still showing.
        if (mOpenRecordDialogFragment != null && mOpenRecordDialogFragment.isAdded())
            mOpenRecordDialogFragment.dismiss();

        // This result code is handled before requestCode is looked at and always ends the method.
        // A deleted flag removes the remembered bean; otherwise comment count, likes and like
        // state are copied from the returned bean onto it.
        if (resultCode == 112312) {
            if (data != null) {
                boolean deleted = data.getBooleanExtra("deleted", false);

                if (deleted) {
                    mEventAdapter.removeItem(mTempTraceBean);
                } else {
                    TraceBean traceBean = data.getParcelableExtra("traceBean");
                    if (mTempTraceBean != null && traceBean != null) {
                        mTempTraceBean.setCmtNum(traceBean.getCmtNum());
                        mTempTraceBean.setLikes(traceBean.getLikes());
                        mTempTraceBean.setDoLike(traceBean.isDoLike());
                        mEventAdapter.notifyDataSetChanged();
                    }
                }

            }
            return;
        }

        if (requestCode == REQUEST_GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                // Skips repeated original paths and repeated chosen paths separately. Two
                // originals that share a compressed path therefore leave the two lists with
                // different lengths.
                ArrayList<String> originImages = new ArrayList<>();
                ArrayList<String> selectedImages = new ArrayList<>();
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : localMedias) {
                    String originPath = media.getPath();
                    if (originImages.contains(originPath))
                        continue;
                    originImages.add(originPath);
                    String selectedPath = media.isCompressed() ? media.getCompressPath() : originPath;
                    if (selectedImages.contains(selectedPath))
                        continue;
                    selectedImages.add(selectedPath);
                }
                Intent intent = new Intent(getContext(), PublishTraceActivity.class);
                intent.putExtra("originImages", originImages);
                intent.putExtra("selectedImages", selectedImages);
                startActivity(intent);
            }
        } else if (requestCode == REQUEST_RECORD) {

        } else if (resultCode == 1111) {//登录
            // A successful login reloads the list from page one.
            if (data != null) {
                boolean success = data.getBooleanExtra("success", false);

                if (success) {
                    mNextPage = 1;
                    getData();
                }
            }
        }
    }

    @Override
    public void shoot() {
        // Needs camera and storage permission; openRecorder runs only after both are granted.
        String[] permission_list = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
        ((BaseEasyPermitActivity) mBaseActivity).checkPermission(new CheckPermListener() {
            @Override
            public void agreeAllPermission() {
                openRecorder();
            }

            @Override
            public void backFromSettings() {

            }
        }, getString(R.string.take_photo_per), permission_list);

    }

    private void openRecorder() {

    }

    @Override
    public void openPs() {
        // Same permission pair as shoot; the picker opens only after both are granted.
        String[] permission_list = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
        ((BaseEasyPermitActivity) mBaseActivity).checkPermission(new CheckPermListener() {
            @Override
            public void agreeAllPermission() {
                // Up to 9 images, no cropping, compressed. The request uses REQUEST_GALLERY, the
                // code onActivityResult checks.
                PictureSelector.create(getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9)
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .forResult(REQUEST_GALLERY);
            }

            @Override
            public void backFromSettings() {

            }
        }, getString(R.string.get_photo_per), permission_list);

    }


    /**
     * The null check makes calls before the views are bound do nothing.
     */
    public void setRefreshEnabled(boolean enableRefresh) {
        if (mSwipeToLoadLayout != null)
            mSwipeToLoadLayout.setRefreshEnabled(enableRefresh);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initData.
        mEventPresenter.detachView();
    }

}
