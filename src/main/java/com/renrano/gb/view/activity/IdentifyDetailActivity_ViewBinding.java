/*
 * Binds the appraisal detail layout to IdentifyDetailActivity. The constructor resolves
 * thirty-three views into the activity's fields. It also attaches debouncing click listeners to
 * eight views, and all eight call the one onViewClicked method. Four views (avatar, submit, result
 * group, reward) are both stored in a field and clickable. Four others (cancelAdd, confirmAdd,
 * cancel, grab) get only a listener. unbind() nulls every field, removes every listener and clears
 * target, and it may run only once.
 */
package com.renrano.gb.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrano.apparms.widget.TitleBar;
import com.renrano.gb.R;
import com.renrano.gb.view.widget.EmptyView;

public class IdentifyDetailActivity_ViewBinding<T extends IdentifyDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View below is kept only so unbind can remove its listener. For cancelAdd,
   * confirmAdd, cancel and grab, this is the only reference held to the view.
   */
  private View ivAvatarView;

  private View submitView;

  private View resultGroupView;

  private View rewardView;

  private View cancelAddView;

  private View confirmAddView;

  private View cancelView;

  private View grabView;

  @UiThread
  public IdentifyDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    // The description names both the field and the method because this view is bound twice: once
    // cast into mIvAvatar and once given a click listener.
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'mIvAvatar' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, so a layout change to the avatar's
    // type fails here, when binding.
    target.mIvAvatar = Utils.castView(view, R.id.ivAvatar, "field 'mIvAvatar'", ImageView.class);
    ivAvatarView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debounced view is still pending. Rapid taps therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method, so the activity has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step. It throws, naming the field, if the id
    // is absent or the view has a different type.
    target.mTvAppraisalName = Utils.findRequiredViewAsType(source, R.id.tvAppraisalName, "field 'mTvAppraisalName'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mIdentifyTime = Utils.findRequiredViewAsType(source, R.id.identifyTime, "field 'mIdentifyTime'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'mTvDescribe'", TextView.class);
    target.mReplenishGroup = Utils.findRequiredViewAsType(source, R.id.replenishGroup, "field 'mReplenishGroup'", LinearLayout.class);
    target.mTvReplenish = Utils.findRequiredViewAsType(source, R.id.tvReplenish, "field 'mTvReplenish'", TextView.class);
    target.mRvReplenish = Utils.findRequiredViewAsType(source, R.id.rvReplenish, "field 'mRvReplenish'", RecyclerView.class);
    target.mIdentifyResult = Utils.findRequiredViewAsType(source, R.id.identifyResult, "field 'mIdentifyResult'", TextView.class);
    target.mRvOrigin = Utils.findRequiredViewAsType(source, R.id.rvOrigin, "field 'mRvOrigin'", RecyclerView.class);
    target.mReasonSelector = Utils.findRequiredViewAsType(source, R.id.reasonSelector, "field 'mReasonSelector'", TextView.class);
    target.mReason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'mReason'", EditText.class);
    // Like the avatar, the submit view becomes both a field and a click source.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLogList = Utils.findRequiredViewAsType(source, R.id.logList, "field 'mLogList'", RecyclerView.class);
    target.mLogGroup = Utils.findRequiredViewAsType(source, R.id.logGroup, "field 'mLogGroup'", LinearLayout.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'mContentView'", LinearLayout.class);
    // The layout must declare the app's EmptyView class at R.id.emptyView, or the cast fails while
    // binding.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.orderNum, "field 'mOrderNum'", TextView.class);
    target.mOrderNumGroup = Utils.findRequiredViewAsType(source, R.id.orderNumGroup, "field 'mOrderNumGroup'", LinearLayout.class);
    // The whole result group is clickable, and the LinearLayout field points to the same view.
    view = Utils.findRequiredView(source, R.id.resultGroup, "field 'mResultGroup' and method 'onViewClicked'");
    target.mResultGroup = Utils.castView(view, R.id.resultGroup, "field 'mResultGroup'", LinearLayout.class);
    resultGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRemarkGroup = Utils.findRequiredViewAsType(source, R.id.remarkGroup, "field 'mRemarkGroup'", LinearLayout.class);
    target.mBtnPop = Utils.findRequiredViewAsType(source, R.id.btnPop, "field 'mBtnPop'", ImageView.class);
    target.mCancelLayout = Utils.findRequiredViewAsType(source, R.id.cancelLayout, "field 'mCancelLayout'", RelativeLayout.class);
    target.mGrabLayout = Utils.findRequiredViewAsType(source, R.id.grabLayout, "field 'mGrabLayout'", RelativeLayout.class);
    target.mSubmitLayout = Utils.findRequiredViewAsType(source, R.id.submitLayout, "field 'mSubmitLayout'", RelativeLayout.class);
    target.mAddImageRecycleView = Utils.findRequiredViewAsType(source, R.id.addImageRecycleView, "field 'mAddImageRecycleView'", RecyclerView.class);
    target.mAppendImageGroup = Utils.findRequiredViewAsType(source, R.id.appendImageGroup, "field 'mAppendImageGroup'", LinearLayout.class);
    target.mPopularity = Utils.findRequiredViewAsType(source, R.id.popularity, "field 'mPopularity'", TextView.class);
    // mDivider is bound as a plain View with no cast, so any view type at R.id.divider is
    // accepted.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mIdentifyCount = Utils.findRequiredViewAsType(source, R.id.identifyCount, "field 'mIdentifyCount'", TextView.class);
    target.mAppraiserInfo = Utils.findRequiredViewAsType(source, R.id.appraiserInfo, "field 'mAppraiserInfo'", LinearLayout.class);
    // The reward view is an ImageView field that also forwards clicks.
    view = Utils.findRequiredView(source, R.id.reward, "field 'mReward' and method 'onViewClicked'");
    target.mReward = Utils.castView(view, R.id.reward, "field 'mReward'", ImageView.class);
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views get listeners but no activity field, so the activity can react to their
    // clicks but cannot reach them directly.
    view = Utils.findRequiredView(source, R.id.cancelAdd, "method 'onViewClicked'");
    cancelAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmAdd, "method 'onViewClicked'");
    confirmAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grab, "method 'onViewClicked'");
    grabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all thirty-three fields set by the constructor. Any later access to them from the
    // activity sees null.
    target.mTitleBar = null;
    target.mIvAvatar = null;
    target.mTvAppraisalName = null;
    target.mTvTitle = null;
    target.mIdentifyTime = null;
    target.mTvDescribe = null;
    target.mReplenishGroup = null;
    target.mTvReplenish = null;
    target.mRvReplenish = null;
    target.mIdentifyResult = null;
    target.mRvOrigin = null;
    target.mReasonSelector = null;
    target.mReason = null;
    target.mSubmit = null;
    target.mLogList = null;
    target.mLogGroup = null;
    target.mContentView = null;
    target.mEmptyView = null;
    target.mOrderNum = null;
    target.mOrderNumGroup = null;
    target.mResultGroup = null;
    target.mRemarkGroup = null;
    target.mBtnPop = null;
    target.mCancelLayout = null;
    target.mGrabLayout = null;
    target.mSubmitLayout = null;
    target.mAddImageRecycleView = null;
    target.mAppendImageGroup = null;
    target.mPopularity = null;
    target.mDivider = null;
    target.mIdentifyCount = null;
    target.mAppraiserInfo = null;
    target.mReward = null;

    // Listeners are removed before the stored references are cleared. Each removal needs the
    // stored view, which is why the constructor kept it.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    resultGroupView.setOnClickListener(null);
    resultGroupView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;
    cancelAddView.setOnClickListener(null);
    cancelAddView = null;
    confirmAddView.setOnClickListener(null);
    confirmAddView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    grabView.setOnClickListener(null);
    grabView = null;

    // Cleared last. After this line the binder holds no reference to the activity or to any bound
    // view.
    this.target = null;
  }
}
