/*
 * Hosts the appraisal entry screen, where title-bar and button clicks open other screens or ask
 * the injected presenter to publish an appraisal request. The presenter is attached in initData
 * and detached in onDestroy, so clicks that call it must come between these two points. loading(),
 * openSuccess() and openError() are the view callbacks for that request. loading() shows progress
 * and stamps mStart. Each result callback passes mStart to DelayTask, and hides the progress and
 * acts on the result only inside DelayTask's callback.
 */
package com.renrano.gb.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrano.apparms.widget.TitleBar;
import com.renrano.gb.R;
import com.renrano.gb.dagger.component.ActivityComponent;
import com.renrano.gb.model.domain.member.UserBean;
import com.renrano.gb.model.domain.order.IdentifyPriceBean;
import com.renrano.gb.model.status.ProductCode;
import com.renrano.gb.presenter.fragment.IdentifyFragmentPresenter;
import com.renrano.gb.utils.DelayTask;
import com.renrano.gb.view.widget.popup.CustomToast;

import java.util.List;

import javax.inject.Inject;

public class IdentifyActivity extends BaseActivity implements IdentifyFragmentPresenter.PublishIdentifyView{

    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    /**
     * Filled by component.inject in setComponent. initData and the click handlers use it, so
     * injection has to happen before them.
     */
    @Inject
    IdentifyFragmentPresenter mIdentifyFragmentPresenter;
    /**
     * Holds wall-clock millis stamped by loading(). It stays 0 until the first loading() call, and
     * both result callbacks reuse it.
     */
    private long mStart;

    @Override
    protected View initView() {
        return View.inflate(this,R.layout.wrapper_activity_identify,null);
    }

    @Override
    protected void setComponent(@NonNull ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initData() {
        attachPresenterView();
        setEvent();
    }

    private void attachPresenterView() {
        mIdentifyFragmentPresenter.attachView(this);
    }

    private void setEvent() {
        mTitleBar.setOnRightViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final List<UserBean> userBean = mIdentifyFragmentPresenter.getUserBean();
                // An empty user list counts as logged out. The login screen opens and nothing else
                // happens.
                if (userBean.size()<1){
                    showLogin();
                    return;
                }
                Intent intent = new Intent(IdentifyActivity.this, MyIdentifyActivity.class);
                // Only the first user in the list sets the flag. The match ignores case, so
                // "member" also counts, and a null type gives false.
                if ("MEMBER".equalsIgnoreCase(userBean.get(0).getType())) {
                    //鉴定师
                    intent.putExtra("member",true);
                } else {
                    //普通用户
                    intent.putExtra("member",false);
                }
                startActivity(intent);
            }
        });
    }
    @Override
    public void openSuccess(final IdentifyPriceBean resultObj) {
        // The screen choice is made inside the DelayTask callback, not here. DelayTask gets the
        // loading start time and 1000.
        DelayTask.task(mStart, 1000, new DelayTask.CallBack() {
            @Override
            public void task() {
                dismissProgress();
                // Branches on the result's user type, not on the stored user list. Appraisers get
                // PublishIdentifyActivity with the memberView extra, and everyone else gets
                // WaitingIdentifyActivity.
                if ("MEMBER".equalsIgnoreCase(resultObj.getUserType())) {
                    //鉴定师
                    Intent intent = new Intent(IdentifyActivity.this, PublishIdentifyActivity.class);
                    intent.putExtra("memberView", resultObj.getMemberView());
                    startActivity(intent);
                } else {
                    //普通用户
                    Intent intent = new Intent(IdentifyActivity.this, WaitingIdentifyActivity.class);
                    startActivity(intent);
                }

            }
        });
    }
    @Override
    public void openError(final String resultView) {
        DelayTask.task(mStart, 1000, new DelayTask.CallBack() {
            @Override
            public void task() {
                dismissProgress();
                CustomToast.showCustom(IdentifyActivity.this, 2, resultView);
            }
        });
    }

    @Override
    public void loading() {
        showLoading("");
        mStart = System.currentTimeMillis();
    }

    @Override
    public void showLogin() {
        Intent intent = new Intent(this,LoginActivity.class);
        intent.putExtra("request",true);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachPresenterView in initData.
        mIdentifyFragmentPresenter.detachView();
    }

    @OnClick({R.id.club,R.id.PublishIdentify, R.id.watchIdentify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.PublishIdentify:
                // Starts the publish request, whose outcome comes back through this view's
                // interface callbacks. 4005 is passed through unchanged.
                mIdentifyFragmentPresenter.publishIdentifyPrice(ProductCode.APPRAISAL.getCode(),4005);
                break;
            case R.id.watchIdentify:
                startActivity(new Intent(this,WatchIdentifyActivity.class));
                break;
            case R.id.club:
                startActivity(new Intent(this,AppraiserClubActivity.class));
                break;
        }
    }

}
