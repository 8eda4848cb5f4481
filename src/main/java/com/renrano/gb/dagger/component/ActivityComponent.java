/*
 * Fills the @Inject fields of the login, identify and search-detail activities and of the
 * discovery and event-moments fragments. BaseActivity creates one per activity through Factory.
 * The Context bound there reaches UserStore and ApiClient, whose constructors take it.
 */
package com.renrano.gb.dagger.component;

import android.content.Context;

import com.renrano.gb.view.activity.GoodsSearchDetailActivity;
import com.renrano.gb.view.activity.IdentifyActivity;
import com.renrano.gb.view.activity.LoginActivity;
import com.renrano.gb.view.fragment.DiscoveryFragment;
import com.renrano.gb.view.fragment.EventMomentsFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenters and adapters of each screen. Its one input is the application context.
 */
@Component
public interface ActivityComponent {

    void inject(DiscoveryFragment fragment);

    void inject(LoginActivity activity);

    void inject(IdentifyActivity activity);

    void inject(GoodsSearchDetailActivity activity);

    void inject(EventMomentsFragment fragment);

    /**
     * Dagger generates DaggerActivityComponent.factory() from this factory, which BaseActivity
     * calls.
     */
    @Component.Factory
    interface Factory {
        ActivityComponent create(@BindsInstance Context context);
    }
}
