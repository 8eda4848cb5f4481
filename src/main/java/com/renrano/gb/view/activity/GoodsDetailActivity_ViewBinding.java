/*
 * Binds the goods detail screen's views onto fields of the target activity, wires five clickable
 * views to its onClick method, and undoes all of it in unbind. The constructor looks up every view
 * by id in the source view and casts each one to its field's type, so the activity's fields can be
 * used only after it returns. Views that take clicks are also kept in this object's own fields,
 * because unbind needs them to remove the listeners after the activity's fields are cleared. The
 * constructor and unbind each run once, in that order, on the UI thread.
 */
package com.renrano.gb.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrano.apparms.widget.TitleBar;
import com.renrano.gb.R;
import com.renrano.gb.view.widget.EmptyView;
import com.renrano.gb.view.widget.TimerTextView;
import com.renrano.gb.view.widget.indicator.CirclePageIndicator;
import com.renrano.gb.view.widget.web.X5WebView;

public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Clickable views are held here only so unbind can clear their listeners. wish, addGood and buy
   * are also stored on the target, while customerService and cart exist only here.
   */
  private View wishView;

  private View addGoodView;

  private View buyView;

  private View customerServiceView;

  private View cartView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field when the id is absent or
    // the view has another type, so a layout change shows up here rather than as a null field
    // later.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mGoodsDetailTop = Utils.findRequiredViewAsType(source, R.id.goodsDetailTop, "field 'mGoodsDetailTop'", ConstraintLayout.class);
    target.mShoePic = Utils.findRequiredViewAsType(source, R.id.shoePic, "field 'mShoePic'", ViewPager.class);
    // Fields that also take clicks are found once as a plain View and then cast for the field, so
    // the same instance gets the listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.wish, "field 'mWish' and method 'onClick'");
    target.mWish = Utils.castView(view, R.id.wish, "field 'mWish'", ImageView.class);
    wishView = view;
    // The debouncing listener drops clicks that arrive before the re-enable step it posts to the
    // main thread has run, which keeps a burst of taps from calling onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addGood, "field 'mAddGood' and method 'onClick'");
    target.mAddGood = Utils.castView(view, R.id.addGood, "field 'mAddGood'", TextView.class);
    addGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy, "field 'mBuy' and method 'onClick'");
    target.mBuy = Utils.castView(view, R.id.buy, "field 'mBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'mGoodsName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'mOriginalPrice'", TextView.class);
    target.mSalesVolume = Utils.findRequiredViewAsType(source, R.id.salesVolume, "field 'mSalesVolume'", TextView.class);
    target.mDeliveryTime = Utils.findRequiredViewAsType(source, R.id.deliveryTime, "field 'mDeliveryTime'", TextView.class);
    target.mGoodsDescTitle = Utils.findRequiredViewAsType(source, R.id.goodsDescTitle, "field 'mGoodsDescTitle'", LinearLayout.class);
    target.mGoodsTextDesc = Utils.findRequiredViewAsType(source, R.id.goodsTextDesc, "field 'mGoodsTextDesc'", TextView.class);
    target.mGoodsWebDesc = Utils.findRequiredViewAsType(source, R.id.goodsWebDesc, "field 'mGoodsWebDesc'", X5WebView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
    target.mOptionGroup = Utils.findRequiredViewAsType(source, R.id.optionGroup, "field 'mOptionGroup'", LinearLayout.class);
    target.mBuyGroup = Utils.findRequiredViewAsType(source, R.id.buyGroup, "field 'mBuyGroup'", LinearLayout.class);
    target.mTimerText = Utils.findRequiredViewAsType(source, R.id.timerText, "field 'mTimerText'", TimerTextView.class);
    target.mPageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'mPageIndicator'", CirclePageIndicator.class);
    target.mGoodsContentDescView = Utils.findRequiredViewAsType(source, R.id.goodsContentDescView, "field 'mGoodsContentDescView'", FrameLayout.class);
    // customerService has no target field, so the description names only the method and the view
    // is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.customerService, "method 'onClick'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart, "method 'onClick'");
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, since it releases every reference the constructor
   * created.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after unbinding, and any later use
    // of these fields sees null.
    target.mTitleBar = null;
    target.mNestedScrollView = null;
    target.mGoodsDetailTop = null;
    target.mShoePic = null;
    target.mWish = null;
    target.mAddGood = null;
    target.mBuy = null;
    target.mGoodsName = null;
    target.mPrice = null;
    target.mOriginalPrice = null;
    target.mSalesVolume = null;
    target.mDeliveryTime = null;
    target.mGoodsDescTitle = null;
    target.mGoodsTextDesc = null;
    target.mGoodsWebDesc = null;
    target.mEmptyView = null;
    target.mOptionGroup = null;
    target.mBuyGroup = null;
    target.mTimerText = null;
    target.mPageIndicator = null;
    target.mGoodsContentDescView = null;

    // Each anonymous listener captures target, so listeners are removed before the references are
    // dropped to keep the views from reaching the activity.
    wishView.setOnClickListener(null);
    wishView = null;
    addGoodView.setOnClickListener(null);
    addGoodView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    cartView.setOnClickListener(null);
    cartView = null;

    this.target = null;
  }
}
