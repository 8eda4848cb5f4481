/*
 * Shows goods search results in a two-column staggered grid, pages through them with
 * pull-to-refresh and load-more, and re-sorts them with four sort buttons. initData reads the
 * query and mode from the launching intent. search then sends one request to the injected
 * presenter, choosing coupon, tag or word search from the intent flags and passing the current
 * page, page size and sort rule. The presenter answers through searchSuccess or onNetError, which
 * stop the spinners, advance the shared page counter and switch the empty view between content,
 * empty and error. finish always returns result code 1 with a flag telling the caller whether to
 * reopen search input.
 */
package com.renrano.gb.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renrano.apparms.utils.ToastUtil;
import com.renrano.gb.R;
import com.renrano.gb.dagger.component.ActivityComponent;
import com.renrano.gb.model.adapter.ShopGoodsListAdapter;
import com.renrano.gb.model.domain.PageBean;
import com.renrano.gb.model.domain.local.SearchCouponGoodsBean;
import com.renrano.gb.model.domain.shop.GoodsListBean;
import com.renrano.gb.presenter.activity.SearchDetailPresenter;
import com.renrano.gb.view.widget.EmptyView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 商品搜索详情页面
 */

public class GoodsSearchDetailActivity extends BaseActivity implements SearchDetailPresenter.SearchView,
        ShopGoodsListAdapter.OnItemClickListener, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.searchContent)
    TextView mSearchContent;
    @BindView(R.id.swipeTarget)
    RecyclerView mSwipeTarget;
    @Inject
    ShopGoodsListAdapter mShopGoodsListAdapter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @Inject
    SearchDetailPresenter mSearchDetailPresenter;
    @BindView(R.id.comprehensive)
    TextView mComprehensive;
    @BindView(R.id.latest)
    TextView mLatest;
    @BindView(R.id.highest)
    TextView mHighest;
    @BindView(R.id.lowest)
    TextView mLowest;
    /**
     * 默认每页数据
     */
    private final int mPageSize = 16;
    /**
     * Page sent with the next request; reset to 1 on refresh and on a sort change, and advanced
     * only in searchSuccess, after each non-empty page.
     */
    private int mNextPage = 1; //页码
    /**
     * Set to COMPREHENSIVE in initData, so setSortRule can compare it without a null check.
     */
    private String mSortRule; //排序字段
    private String mContent; //搜索的内容
    /**
     * Comes from the isTag extra and picks searchTag over searchWord when not in coupon mode.
     */
    private boolean mIsTags;
    /**
     * Created only in coupon mode and reused for every request, with page size, page and sort rule
     * overwritten before each send.
     */
    private SearchCouponGoodsBean mSearchCouponGoodsBean;
    private boolean mIsCoupon;
    /**
     * Sent back in finish. It is true only after the search button, so the back button and system
     * back both return false.
     */
    private boolean showInput;

    @Override
    protected View initView() {
        return View.inflate(this, R.layout.wrapper_activity_goods_search_detail, null);
    }

    @Override
    protected void setComponent(@NonNull ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initData() {
        // The presenter is attached before firstLoad at the end of this method, since its answers
        // come back through this activity's callbacks.
        mSearchDetailPresenter.attachView(this);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);

        mSortRule = "COMPREHENSIVE";
        mComprehensive.setSelected(true);

        mContent = getIntent().getStringExtra("content");
        mIsTags = getIntent().getBooleanExtra("isTag", false);
        mIsCoupon = getIntent().getBooleanExtra("isCoupon", false);
        // The ids list goes into the coupon bean only when it is present and non-empty; otherwise
        // the coupon search is sent with no ids set.
        ArrayList ids = (ArrayList) getIntent().getSerializableExtra("ids");
        if (mIsCoupon) {
            mSearchCouponGoodsBean = new SearchCouponGoodsBean();
            if (ids != null && ids.size() > 0) {
                mSearchCouponGoodsBean.setIds(ids);
            }
        }
        mSearchContent.setText(mContent);

        mSwipeTarget.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mShopGoodsListAdapter.setOnItemClickListener(this);
        mSwipeTarget.setAdapter(mShopGoodsListAdapter);
        setEmptyView();
        firstLoad();
    }

    @Override
    public void onRefresh() {
        mSwipeToLoadLayout.setRefreshing(true);
        // Refresh restarts at page 1, while onLoadMore reuses mNextPage as searchSuccess left it.
        mNextPage = 1;
        search();
    }

    @Override
    public void onLoadMore() {
        mSwipeToLoadLayout.setLoadingMore(true);
        search();
    }

    /**
     * 第一次进入
     */
    private void firstLoad() {
        search();
    }

    /**
     * 设置点击刷新
     */
    private void setEmptyView() {
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SwitchIntDef")
            @Override
            public void onClick(View view) {
                // Clicks on the empty view are ignored in every other state, so only a failed load
                // can be retried by tapping it.
                switch (mEmptyView.getState()) {
                    case 2: // error state
                        firstLoad();
                        mEmptyView.showLoading();
                        break;
                }
            }
        });
    }

    /**
     * 搜索网络请求
     */
    private void search() {
        // Coupon mode takes precedence over the tag flag; when both are set, only
        // searchCouponGoods runs.
        if (mIsCoupon) {
            if (mSearchCouponGoodsBean != null) {
                mSearchCouponGoodsBean.setPageSize(mPageSize);
                mSearchCouponGoodsBean.setCurrentPage(mNextPage);
                mSearchCouponGoodsBean.setSortRule(mSortRule);
                mSearchDetailPresenter.searchCouponGoods(mSearchCouponGoodsBean);
            }
        } else {
            if (mIsTags) {
                mSearchDetailPresenter.searchTag(mPageSize, mNextPage, mContent, mSortRule);
            } else {
                mSearchDetailPresenter.searchWord(mPageSize, mNextPage, mContent, mSortRule);
            }
        }
    }


    @OnClick({R.id.ivBack, R.id.search, R.id.cart, R.id.comprehensive, R.id.latest, R.id.highest, R.id.lowest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // The back and search buttons both close the screen and differ only in the
                // showInput flag that finish hands back.
                showInput = false;
                finish();
                break;
            case R.id.search:
                showInput = true;
                finish();
                break;
            case R.id.cart:
                startActivity(new Intent(this, CartActivity.class));
                break;
            case R.id.comprehensive: //综合
                setSortRule("COMPREHENSIVE");
                break;
            case R.id.latest: //最新
                setSortRule("LATEST");
                break;
            case R.id.highest: //最高价格
                setSortRule("HIGHEST_PRICE");
                break;
            case R.id.lowest: //最低价格
                setSortRule("LOWEST_PRICE");
                break;
        }
    }

    /**
     * 设置排序规则
     */
    private void setSortRule(@NonNull String sortRule) {
        //change ui
        mComprehensive.setSelected(false);
        mLatest.setSelected(false);
        mHighest.setSelected(false);
        mLowest.setSelected(false);
        // An unknown rule string leaves all four buttons unselected, but it is still stored and
        // used for the search.
        switch (sortRule) {
            case "COMPREHENSIVE":  //综合
                mComprehensive.setSelected(true);
                break;
            case "LATEST": //最新
                mLatest.setSelected(true);
                break;
            case "HIGHEST_PRICE": //最高价格
                mHighest.setSelected(true);
                break;
            case "LOWEST_PRICE": //最低价格
                mLowest.setSelected(true);
                break;
        }
        // Tapping the active sort button only redraws the selection. A new rule restarts from page
        // 1, so switching from page 3 under COMPREHENSIVE to LATEST requests LATEST page 1.
        if (!mSortRule.equals(sortRule)) {
            mSortRule = sortRule;
            mNextPage = 1;
            search();
        }
    }


    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("showInput", showInput);
        // Result code 1 is set on every way out, because system back also goes through finish.
        setResult(1, intent);
        super.finish();
    }

    @Override
    public void searchSuccess(PageBean<GoodsListBean> beanPageBean) {
        mSwipeToLoadLayout.setRefreshing(false);
        mSwipeToLoadLayout.setLoadingMore(false);
        // The page counter moves only when the page has items. A response for page 2 with 16 goods
        // sets mNextPage to 3, while an empty page leaves it unchanged, so the next load-more asks
        // for the same page again.
        if (beanPageBean.getList().size() > 0)
            mNextPage = beanPageBean.getCurrentPage() + 1;
        mShopGoodsListAdapter.setList(beanPageBean);
        mShopGoodsListAdapter.notifyDataSetChanged();
        // The empty placeholder follows the adapter's contents, not this response alone. When the
        // view's state is 3, it is left as it is rather than switched to content.
        if (mShopGoodsListAdapter.isEmpty()) {
            mEmptyView.showEmpty();
        } else {
            if (mEmptyView.getState() != 3)
                mEmptyView.showContent();
        }
    }

    @Override
    public void onNetError(String msg) {
        mSwipeToLoadLayout.setRefreshing(false);
        mSwipeToLoadLayout.setLoadingMore(false);
        // Results already on screen stay visible after a failure. The error state appears only
        // when nothing has loaded, and the message is shown as a toast either way.
        if (mShopGoodsListAdapter.isEmpty())
            mEmptyView.showError();
        ToastUtil.showToast(msg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSearchDetailPresenter.detachView();
    }

    @Override
    public void onGoodsItemClick(@NonNull GoodsListBean goodsListBean) {
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        // The detail screen receives the item's id under the productId key.
        intent.putExtra("productId", goodsListBean.getProductId());
        startActivity(intent);
    }
}
