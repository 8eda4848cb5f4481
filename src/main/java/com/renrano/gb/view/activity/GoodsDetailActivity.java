/*
 * Shows a goods detail layout whose 21 view fields are filled by view binding. setComponent and
 * initData are empty, so nothing is injected and no goods data is loaded. The bound views keep
 * whatever the layout and their constructors give them, for example the empty view stays on
 * "Loading…". Five ids share one click handler, but only the cart id leads anywhere, and it starts
 * CartActivity.
 */
package com.renrano.gb.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrano.apparms.widget.TitleBar;
import com.renrano.gb.R;
import com.renrano.gb.dagger.component.ActivityComponent;
import com.renrano.gb.view.widget.EmptyView;
import com.renrano.gb.view.widget.TimerTextView;
import com.renrano.gb.view.widget.indicator.CirclePageIndicator;
import com.renrano.gb.view.widget.web.X5WebView;

/**
 * Detail of the goods with the "productId" it is started with. Its views are bound by
 * GoodsDetailActivity_ViewBinding.
 */
public class GoodsDetailActivity extends BaseActivity {

    /**
     * Each bound field is package-visible so the binding class can assign it. Every id must exist
     * in wrapper_activity_goods_detail, since a required lookup fails when a view is missing.
     */
    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.goodsDetailTop)
    ConstraintLayout mGoodsDetailTop;
    @BindView(R.id.shoePic)
    ViewPager mShoePic;
    @BindView(R.id.wish)
    ImageView mWish;
    @BindView(R.id.addGood)
    TextView mAddGood;
    @BindView(R.id.buy)
    TextView mBuy;
    @BindView(R.id.goodsName)
    TextView mGoodsName;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.originalPrice)
    TextView mOriginalPrice;
    @BindView(R.id.salesVolume)
    TextView mSalesVolume;
    @BindView(R.id.deliveryTime)
    TextView mDeliveryTime;
    @BindView(R.id.goodsDescTitle)
    LinearLayout mGoodsDescTitle;
    @BindView(R.id.goodsTextDesc)
    TextView mGoodsTextDesc;
    @BindView(R.id.goodsWebDesc)
    X5WebView mGoodsWebDesc;
    /**
     * EmptyView calls showLoading in its constructor, and nothing here changes its state, so it
     * stays visible in state 0.
     */
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.optionGroup)
    LinearLayout mOptionGroup;
    @BindView(R.id.buyGroup)
    LinearLayout mBuyGroup;
    @BindView(R.id.timerText)
    TimerTextView mTimerText;
    @BindView(R.id.pageIndicator)
    CirclePageIndicator mPageIndicator;
    @BindView(R.id.goodsContentDescView)
    FrameLayout mGoodsContentDescView;

    @Override
    protected View initView() {
        // Every bound id and every click id, including customerService and cart, which have no
        // field, must be found in the view returned here.
        return View.inflate(this, R.layout.wrapper_activity_goods_detail, null);
    }

    @Override
    protected void setComponent(@NonNull ActivityComponent component) {

    }

    @Override
    protected void initData() {

    }

    /**
     * One handler serves all five ids, and the switch chooses the action by the clicked view's id.
     */
    @OnClick({R.id.wish, R.id.addGood, R.id.buy, R.id.customerService, R.id.cart})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only cart has a case. A tap on wish, addGood, buy or customerService matches no case
            // and starts nothing, which is what the test checks by getting null back.
            case R.id.cart:
                startActivity(new Intent(this, CartActivity.class));
                break;
        }
    }
}
