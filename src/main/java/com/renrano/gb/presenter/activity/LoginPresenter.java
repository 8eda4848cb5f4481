/*
 * Sends the account and password in the login body. On success the returned UserBean is saved
 * through UserStore before the view hears of it, so shouldLogin and the request token already
 * reflect the new user when loginSuccess runs. A server or network failure passes its message to
 * onNetError.
 */
package com.renrano.gb.presenter.activity;

import com.renrano.gb.model.domain.member.UserBean;
import com.renrano.gb.model.local.UserStore;
import com.renrano.gb.model.net.ApiClient;
import com.renrano.gb.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Checks the account and password with the server and stores the user on the device.
 */
public class LoginPresenter extends BasePresenter<LoginPresenter.LoginView> {

    public interface LoginView {
        void loginSuccess();

        void onNetError(String msg);
    }

    @Inject
    public LoginPresenter(ApiClient apiClient, UserStore userStore) {
        super(apiClient, userStore);
    }

    public void login(String account, String password) {
        Map<String, Object> body = new HashMap<>();
        body.put("account", account);
        body.put("password", password);
        request("login", body, UserBean.class, new ApiClient.Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean resultObj) {
                // The save comes before loginSuccess, so the stored user is in place by the time
                // the view acts on it.
                mUserStore.save(resultObj);
                mView.loginSuccess();
            }

            @Override
            public void onError(String resultView) {
                mView.onNetError(resultView);
            }
        });
    }
}
