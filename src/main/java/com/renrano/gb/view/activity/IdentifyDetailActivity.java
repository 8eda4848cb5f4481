/*
 * Binds the views of an identify-order detail layout, 33 fields in all, and takes clicks from
 * eight ids. It injects nothing and loads nothing, and the click handler has an empty body. The
 * screen therefore shows only what the layout and the view constructors provide.
 */
package com.renrano.gb.view.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrano.apparms.widget.TitleBar;
import com.renrano.gb.R;
import com.renrano.gb.dagger.component.ActivityComponent;
import com.renrano.gb.view.widget.EmptyView;

/**
 * Detail of one identify order. Its views are bound by IdentifyDetailActivity_ViewBinding.
 */
public class IdentifyDetailActivity extends BaseActivity {

    /**
     * Each field must match an id in wrapper_activity_identify_detail, because the binding looks
     * every one up as required.
     */
    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.ivAvatar)
    ImageView mIvAvatar;
    @BindView(R.id.tvAppraisalName)
    TextView mTvAppraisalName;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.identifyTime)
    TextView mIdentifyTime;
    @BindView(R.id.tvDescribe)
    TextView mTvDescribe;
    @BindView(R.id.replenishGroup)
    LinearLayout mReplenishGroup;
    @BindView(R.id.tvReplenish)
    TextView mTvReplenish;
    @BindView(R.id.rvReplenish)
    RecyclerView mRvReplenish;
    @BindView(R.id.identifyResult)
    TextView mIdentifyResult;
    @BindView(R.id.rvOrigin)
    RecyclerView mRvOrigin;
    @BindView(R.id.reasonSelector)
    TextView mReasonSelector;
    @BindView(R.id.reason)
    EditText mReason;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.logList)
    RecyclerView mLogList;
    @BindView(R.id.logGroup)
    LinearLayout mLogGroup;
    @BindView(R.id.contentView)
    LinearLayout mContentView;
    /**
     * Its constructor calls showLoading, and initData never changes that, so the screen keeps
     * showing "Loading…" in state 0.
     */
    @BindView(R.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R.id.orderNum)
    TextView mOrderNum;
    @BindView(R.id.orderNumGroup)
    LinearLayout mOrderNumGroup;
    @BindView(R.id.resultGroup)
    LinearLayout mResultGroup;
    @BindView(R.id.remarkGroup)
    LinearLayout mRemarkGroup;
    @BindView(R.id.btnPop)
    ImageView mBtnPop;
    @BindView(R.id.cancelLayout)
    RelativeLayout mCancelLayout;
    @BindView(R.id.grabLayout)
    RelativeLayout mGrabLayout;
    @BindView(R.id.submitLayout)
    RelativeLayout mSubmitLayout;
    @BindView(R.id.addImageRecycleView)
    RecyclerView mAddImageRecycleView;
    @BindView(R.id.appendImageGroup)
    LinearLayout mAppendImageGroup;
    @BindView(R.id.popularity)
    TextView mPopularity;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.identifyCount)
    TextView mIdentifyCount;
    @BindView(R.id.appraiserInfo)
    LinearLayout mAppraiserInfo;
    @BindView(R.id.reward)
    ImageView mReward;

    @Override
    protected View initView() {
        // The bound ids and all eight click ids must be present in this layout, including
        // cancelAdd, confirmAdd, cancel and grab, which have no field.
        return View.inflate(this, R.layout.wrapper_activity_identify_detail, null);
    }

    /**
     * Left empty, so no field of this class is injected.
     */
    @Override
    protected void setComponent(@NonNull ActivityComponent component) {

    }

    /**
     * Runs after binding but does nothing, so every view keeps its layout defaults.
     */
    @Override
    protected void initData() {

    }

    /**
     * Four of these ids (ivAvatar, submit, resultGroup, reward) are also bound fields, while the
     * other four exist only as click targets. A tap on any of them reaches this empty body and has
     * no effect.
     */
    @OnClick({R.id.ivAvatar, R.id.submit, R.id.resultGroup, R.id.reward, R.id.cancelAdd, R.id.confirmAdd, R.id.cancel, R.id.grab})
    public void onViewClicked(View view) {

    }
}
