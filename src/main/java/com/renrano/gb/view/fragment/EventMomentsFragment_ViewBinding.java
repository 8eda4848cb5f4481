/*
 * Looks up the swipe layout, the recycler view and the empty view in the fragment's view and
 * stores them in its fields. Each lookup is required and typed, so a missing id or a wrong view
 * class fails at once. unbind nulls the three fields and drops the target, so calling unbind a
 * second time throws.
 */
package com.renrano.gb.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renrano.gb.R;
import com.renrano.gb.view.widget.EmptyView;

/**
 * Binds the moments layout's three views into the fragment; unbind() clears them once.
 */
public class EventMomentsFragment_ViewBinding<T extends EventMomentsFragment> implements Unbinder {
  /**
   * A null target marks the bindings as cleared, and unbind checks for that.
   */
  protected T target;

  @UiThread
  public EventMomentsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_load_layout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes unbind usable once only; a repeated call fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeToLoadLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;

    // Dropping the reference releases the fragment and arms the guard above.
    this.target = null;
  }
}
