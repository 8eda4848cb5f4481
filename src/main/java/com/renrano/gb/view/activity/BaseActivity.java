/*
 * Fixes the order of screen setup in onCreate: toast helper, content view from initView, injection
 * through setComponent, ButterKnife binding, then initData. By initData, views, injected
 * presenters and bound fields are all ready. One ActivityComponent is built lazily per activity,
 * and a single ProgressDialog is reused for every loading message.
 */
package com.renrano.gb.view.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renrano.apparms.utils.ToastUtil;
import com.renrano.gb.dagger.component.ActivityComponent;
import com.renrano.gb.dagger.component.DaggerActivityComponent;

/**
 * Base of every screen: sets the view from initView, injects through setComponent, binds the
 * view's fields and clicks, then runs initData. The bindings are cleared on destroy.
 */
public abstract class BaseActivity extends FragmentActivity {

    private ActivityComponent mActivityComponent;
    private Unbinder mUnbinder;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtil.init(this);
        setContentView(initView());
        // Injection comes before ButterKnife.bind and initData, so initData can use presenters.
        // The content view must be set first so that binding can find the view ids.
        setComponent(getActivityComponent());
        mUnbinder = ButterKnife.bind(this);
        initData();
    }

    public ActivityComponent getActivityComponent() {
        if (mActivityComponent == null)
            mActivityComponent = DaggerActivityComponent.factory().create(getApplicationContext());
        return mActivityComponent;
    }

    protected abstract View initView();

    protected abstract void setComponent(@NonNull ActivityComponent component);

    protected abstract void initData();

    public void showLoading(String message) {
        if (mProgressDialog == null)
            mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    public void dismissProgress() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before destruction so that it does not outlive its window.
        dismissProgress();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
