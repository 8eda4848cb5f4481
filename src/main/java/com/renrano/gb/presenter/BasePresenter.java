/*
 * Shared base of the presenters. It holds the view between attachView and detachView, and wraps
 * ApiClient so that a request's result reaches the caller's callback only while a view is
 * attached. Subclass callbacks can therefore use mView without a null check.
 */
package com.renrano.gb.presenter;

import com.renrano.gb.model.local.UserStore;
import com.renrano.gb.model.net.ApiClient;

import java.lang.reflect.Type;

/**
 * Holds the attached view. Server results that arrive after detachView are dropped.
 */
public abstract class BasePresenter<V> {

    protected V mView;
    protected final ApiClient mApiClient;
    protected final UserStore mUserStore;

    protected BasePresenter(ApiClient apiClient, UserStore userStore) {
        mApiClient = apiClient;
        mUserStore = userStore;
    }

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    /**
     * True while no user is stored on the device.
     */
    public boolean shouldLogin() {
        return mUserStore.getUsers().isEmpty();
    }

    /**
     * The check runs on the main thread when the result arrives, not when the request is sent. For
     * example, a screen detached while a login is in flight gets neither success nor error.
     */
    protected <T> void request(String path, Object body, Type type, final ApiClient.Callback<T> callback) {
        mApiClient.post(path, body, type, new ApiClient.Callback<T>() {
            @Override
            public void onSuccess(T resultObj) {
                if (mView != null)
                    callback.onSuccess(resultObj);
            }

            @Override
            public void onError(String resultView) {
                if (mView != null)
                    callback.onError(resultView);
            }
        });
    }
}
