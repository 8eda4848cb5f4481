/*
 * A login form backed by an injected LoginPresenter, which is attached in initData and detached in
 * onDestroy. A tap on login hands the account and password text to the presenter. The presenter
 * answers through loginSuccess, which may set a result and then finishes, or through onNetError,
 * which shows the message as a toast.
 */
package com.renrano.gb.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.renrano.apparms.utils.ToastUtil;
import com.renrano.gb.R;
import com.renrano.gb.dagger.component.ActivityComponent;
import com.renrano.gb.presenter.activity.LoginPresenter;

import javax.inject.Inject;

/**
 * Login with account and password. Opened with "request", it finishes with result 1111 and
 * "success" true once the user is stored.
 */
public class LoginActivity extends BaseActivity implements LoginPresenter.LoginView {

    @Inject
    LoginPresenter mLoginPresenter;

    @Override
    protected View initView() {
        return View.inflate(this, R.layout.activity_login, null);
    }

    @Override
    protected void setComponent(@NonNull ActivityComponent component) {
        // This fills mLoginPresenter, and initData dereferences it, so injection has to happen
        // before initData runs.
        component.inject(this);
    }

    @Override
    protected void initData() {
        // The view is attached before the click listener exists, so any answer the presenter sends
        // finds the activity ready.
        mLoginPresenter.attachView(this);
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read at the moment of the tap, so empty fields are passed on as
                // empty strings.
                mLoginPresenter.login(((EditText) findViewById(R.id.account)).getText().toString(),
                        ((EditText) findViewById(R.id.password)).getText().toString());
            }
        });
    }

    @Override
    public void loginSuccess() {
        // A caller that did not pass "request" true gets no result set, and the screen only
        // finishes.
        if (getIntent().getBooleanExtra("request", false)) {
            Intent intent = new Intent();
            intent.putExtra("success", true);
            // A caller waiting for login compares the result code with 1111 and reads "success"
            // from the intent.
            setResult(1111, intent);
        }
        finish();
    }

    @Override
    public void onNetError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After detaching, the presenter no longer holds this destroyed view for its callbacks.
        mLoginPresenter.detachView();
    }
}
