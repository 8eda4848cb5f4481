/*
 * The launcher: it inflates a bare container and puts a DiscoveryFragment in it once. No injection
 * is done.
 */
package com.renrano.gb.view.activity;

import android.support.annotation.NonNull;
import android.view.View;

import com.renrano.gb.R;
import com.renrano.gb.dagger.component.ActivityComponent;
import com.renrano.gb.view.fragment.DiscoveryFragment;

/**
 * The launcher: hosts the discovery hub.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected View initView() {
        return View.inflate(this, R.layout.activity_container, null);
    }

    @Override
    protected void setComponent(@NonNull ActivityComponent component) {

    }

    @Override
    protected void initData() {
        // When the activity is recreated, the restored fragment already fills the container, and
        // this check keeps a second hub from being added.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null)
            getSupportFragmentManager().beginTransaction().add(R.id.container, DiscoveryFragment.newInstance()).commit();
    }
}
