package com.renrano.gb.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrano.apparms.widget.TitleBar;
import com.renrano.gb.R;

/**
 * Binds the title bar into IdentifyActivity and routes three buttons to onViewClicked. unbind()
 * reverses all of this.
 */
public class IdentifyActivity_ViewBinding<T extends IdentifyActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept here so that unbind() can remove their listeners.
   */
  private View view2131493877;

  private View view2131492865;

  private View view2131493027;

  @UiThread
  public IdentifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout lacks the id, so a renamed view id breaks
    // startup, not a later click.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.watchIdentify, "method 'onViewClicked'");
    view2131493877 = view;
    // Each listener captures target. DebouncingOnClickListener drops a second tap made in quick
    // succession, so one tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PublishIdentify, "method 'onViewClicked'");
    view2131492865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.club, "method 'onViewClicked'");
    view2131493027 = view;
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
    // Calling unbind() a second time throws. It must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;

    // Removing the listeners drops their hold on target, so views that outlive the activity do not
    // keep it alive.
    view2131493877.setOnClickListener(null);
    view2131493877 = null;
    view2131492865.setOnClickListener(null);
    view2131492865 = null;
    view2131493027.setOnClickListener(null);
    view2131493027 = null;

    this.target = null;
  }
}
