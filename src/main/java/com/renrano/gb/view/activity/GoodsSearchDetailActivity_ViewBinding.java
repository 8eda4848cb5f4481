/*
 * Binds the search results screen's list, refresh layout, empty view and four sort buttons onto
 * the target activity, and routes seven clickable views to its onViewClicked method. The
 * constructor must run before the activity touches these fields. unbind clears the fields, removes
 * the click listeners and nulls target, so it can succeed only once.
 */
package com.renrano.gb.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renrano.gb.R;
import com.renrano.gb.view.widget.EmptyView;

public class GoodsSearchDetailActivity_ViewBinding<T extends GoodsSearchDetailActivity> implements Unbinder {
  /**
   * Set to null in unbind, which is what a repeated unbind call trips over.
   */
  protected T target;

  /**
   * The four sort views are both target fields and click sources, while back, search and cart are
   * only click sources. These references are what unbind uses to remove all seven listeners.
   */
  private View comprehensiveView;

  private View latestView;

  private View highestView;

  private View lowestView;

  private View ivBackView;

  private View searchView;

  private View cartView;

  @UiThread
  public GoodsSearchDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here with the quoted field name, so each
    // binding below can rely on the view existing.
    target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipeTarget, "field 'mSwipeTarget'", RecyclerView.class);
    target.mSearchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'mSearchContent'", TextView.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
    // Found once as a View so that the same instance is cast into the field, given the listener
    // and saved for unbind.
    view = Utils.findRequiredView(source, R.id.comprehensive, "field 'mComprehensive' and method 'onViewClicked'");
    target.mComprehensive = Utils.castView(view, R.id.comprehensive, "field 'mComprehensive'", TextView.class);
    comprehensiveView = view;
    // Clicks arriving before the listener's posted re-enable step has run on the main thread are
    // dropped, so a burst of taps on a sort button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.latest, "field 'mLatest' and method 'onViewClicked'");
    target.mLatest = Utils.castView(view, R.id.latest, "field 'mLatest'", TextView.class);
    latestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.highest, "field 'mHighest' and method 'onViewClicked'");
    target.mHighest = Utils.castView(view, R.id.highest, "field 'mHighest'", TextView.class);
    highestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lowest, "field 'mLowest' and method 'onViewClicked'");
    target.mLowest = Utils.castView(view, R.id.lowest, "field 'mLowest'", TextView.class);
    lowestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, search and cart views get no field on the activity, and onViewClicked tells them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart, "method 'onViewClicked'");
    cartView = view;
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
    // Throws on a second call rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeTarget = null;
    target.mSearchContent = null;
    target.mSwipeToLoadLayout = null;
    target.mEmptyView = null;
    target.mComprehensive = null;
    target.mLatest = null;
    target.mHighest = null;
    target.mLowest = null;

    // Each listener captures target, so removing it before dropping the reference keeps the views
    // from holding on to the activity.
    comprehensiveView.setOnClickListener(null);
    comprehensiveView = null;
    latestView.setOnClickListener(null);
    latestView = null;
    highestView.setOnClickListener(null);
    highestView = null;
    lowestView.setOnClickListener(null);
    lowestView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    cartView.setOnClickListener(null);
    cartView = null;

    this.target = null;
  }
}
