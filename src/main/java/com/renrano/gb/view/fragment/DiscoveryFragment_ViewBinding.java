/*
 * Wires eight buttons in a DiscoveryFragment layout to its onViewClicked method and later detaches
 * them. The constructor looks up each view by id in the given root, keeps it in a field, and sets
 * a debouncing listener that forwards the clicked view. unbind clears every listener and view
 * reference and then the target, so a second unbind throws.
 */
package com.renrano.gb.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrano.gb.R;

public class DiscoveryFragment_ViewBinding<T extends DiscoveryFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here as its already-cleared
   * marker.
   */
  protected T target;

  /**
   * Each view field is kept only so unbind can remove the listener it was given.
   */
  private View traceView;

  private View eventView;

  private View shopView;

  private View wallView;

  private View rankListView;

  private View identifyView;

  private View watchIdentifyView;

  private View clubView;

  @UiThread
  public DiscoveryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the string names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.trace, "method 'onViewClicked'");
    traceView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.event, "method 'onViewClicked'");
    eventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop, "method 'onViewClicked'");
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wall, "method 'onViewClicked'");
    wallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rankList, "method 'onViewClicked'");
    rankListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identify, "method 'onViewClicked'");
    identifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.watchIdentify, "method 'onViewClicked'");
    watchIdentifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.club, "method 'onViewClicked'");
    clubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Callable once; subclasses that override it must call super, as CallSuper marks.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the listeners drops their references to the fragment, so the views stop keeping it
    // reachable.
    traceView.setOnClickListener(null);
    traceView = null;
    eventView.setOnClickListener(null);
    eventView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    wallView.setOnClickListener(null);
    wallView = null;
    rankListView.setOnClickListener(null);
    rankListView = null;
    identifyView.setOnClickListener(null);
    identifyView = null;
    watchIdentifyView.setOnClickListener(null);
    watchIdentifyView = null;
    clubView.setOnClickListener(null);
    clubView = null;

    this.target = null;
  }
}
