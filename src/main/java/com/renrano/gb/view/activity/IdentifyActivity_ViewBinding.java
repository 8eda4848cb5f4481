/*
 * Wires IdentifyActivity's layout to its title-bar field and its single click handler. The
 * constructor looks up the title bar and three buttons in the given root view. It routes each
 * button's clicks to onViewClicked through a debouncing listener. unbind() undoes all of this and
 * may run only once.
 */
package com.renrano.gb.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrano.apparms.widget.TitleBar;
import com.renrano.gb.R;

public class IdentifyActivity_ViewBinding<T extends IdentifyActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  protected T target;

  private View watchIdentifyView;

  private View publishIdentifyView;

  private View clubView;

  @UiThread
  public IdentifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing, quoting the
    // description string in the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.watchIdentify, "method 'onViewClicked'");
    watchIdentifyView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PublishIdentify, "method 'onViewClicked'");
    publishIdentifyView = view;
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

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;

    // Each listener is removed before its reference is dropped, which is why the constructor
    // stored the button views.
    watchIdentifyView.setOnClickListener(null);
    watchIdentifyView = null;
    publishIdentifyView.setOnClickListener(null);
    publishIdentifyView = null;
    clubView.setOnClickListener(null);
    clubView = null;

    this.target = null;
  }
}
