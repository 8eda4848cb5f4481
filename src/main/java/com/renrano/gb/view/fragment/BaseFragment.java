/*
 * The common lifecycle for fragments hosted by a BaseActivity. onAttach keeps the host.
 * onCreateView then does four things in a fixed order: it builds the view with initViews, injects
 * with the host's component, binds views to the fields and calls initData. onDestroyView undoes
 * the binding.
 */
package com.renrano.gb.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renrano.gb.dagger.component.ActivityComponent;
import com.renrano.gb.view.activity.BaseActivity;

/**
 * Base of every fragment: its view comes from initViews, it is injected through setComponent with
 * the host's component, its views are bound, then initData runs.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach, and the cast there throws ClassCastException if the host is not a
     * BaseActivity.
     */
    protected BaseActivity mBaseActivity;
    protected String fragmentTitle;
    private Unbinder mUnbinder;

    /**
     * Forwards to the subclass; this method does not set fragmentTitle itself.
     */
    public void setTitle(String title) {
        setDefaultFragmentTitle(title);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mBaseActivity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initViews(inflater, container, savedInstanceState);
        // Injection happens before binding and initData, so initData can rely on both the injected
        // objects and the bound views.
        setComponent(mBaseActivity.getActivityComponent());
        // The binder is kept so that onDestroyView can clear the same fields.
        mUnbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound fields while the fragment itself lives on. A second unbind on the
        // same binder throws IllegalStateException.
        mUnbinder.unbind();
    }

    protected abstract void setDefaultFragmentTitle(String fragmentTitle);

    protected abstract void setComponent(@NonNull ActivityComponent component);

    protected abstract View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initData();
}
