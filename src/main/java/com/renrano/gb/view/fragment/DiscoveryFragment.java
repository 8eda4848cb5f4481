/*
 * Shows a set of entry buttons that each open another screen, with some of them gated behind
 * login. Dagger fills the presenter through setComponent, initData attaches this fragment as the
 * presenter's view, and onDestroy detaches it. The appraisal button goes through the presenter
 * instead of opening a screen. The presenter calls loading, then openSuccess or openError, and
 * both of those hand their work to DelayTask along with the time loading recorded and a 1000 ms
 * value.
 */
package com.renrano.gb.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.renrano.gb.R;
import com.renrano.gb.dagger.component.ActivityComponent;
import com.renrano.gb.model.domain.order.IdentifyPriceBean;
import com.renrano.gb.model.status.ProductCode;
import com.renrano.gb.presenter.fragment.DiscoveryPresenter;
import com.renrano.gb.utils.DelayTask;
import com.renrano.gb.view.activity.AppraiserClubActivity;
import com.renrano.gb.view.activity.InfoWallActivity;
import com.renrano.gb.view.activity.LoginActivity;
import com.renrano.gb.view.activity.PublishIdentifyActivity;
import com.renrano.gb.view.activity.RankListActivity;
import com.renrano.gb.view.activity.ShopActivity;
import com.renrano.gb.view.activity.SubscribeTraceActivity;
import com.renrano.gb.view.activity.WaitingIdentifyActivity;
import com.renrano.gb.view.activity.WatchIdentifyActivity;
import com.renrano.gb.view.widget.popup.CustomToast;

import javax.inject.Inject;

public class DiscoveryFragment extends BaseFragment implements DiscoveryPresenter.DiscoveryView {


    @Inject
    DiscoveryPresenter mDiscoveryPresenter;

    /**
     * Creates the fragment with an empty argument bundle, and this class never reads anything back
     * from it.
     */
    public static DiscoveryFragment newInstance() {
        Bundle bundle = new Bundle();
        DiscoveryFragment discoveryFragment = new DiscoveryFragment();
        discoveryFragment.setArguments(bundle);
        return discoveryFragment;
    }

    @Override
    protected void setDefaultFragmentTitle(String fragmentTitle) {

    }

    /**
     * initData and every click handler dereference mDiscoveryPresenter, and this injection is the
     * only place it is assigned.
     */
    @Override
    protected void setComponent(@NonNull ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.warpper_fragment_discovery, container, false);
    }

    @Override
    protected void initData() {
        // Attaching lets the presenter call back into loading, openSuccess, openError and
        // showLogin.
        mDiscoveryPresenter.attachView(this);
    }


    /**
     * One handler serves all eight buttons and dispatches on the view id. Wall and trace ask the
     * presenter first and open login instead when it says the user must log in. The return there
     * skips the start.
     */
    @OnClick({R.id.shop, R.id.watchIdentify, R.id.trace, R.id.event, R.id.wall, R.id.rankList, R.id.identify, R.id.club})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop:
                startActivity(new Intent(mBaseActivity, ShopActivity.class));
                break;
            case R.id.wall:
                if (mDiscoveryPresenter.shouldLogin()) {
                    showLogin();
                    return;
                }
                startActivity(new Intent(mBaseActivity, InfoWallActivity.class));
                break;
            case R.id.event:
                break;
            case R.id.rankList:
                startActivity(new Intent(mBaseActivity, RankListActivity.class));
                break;
            case R.id.trace:
                if (mDiscoveryPresenter.shouldLogin()) {
                    showLogin();
                    return;
                }
                startActivity(new Intent(mBaseActivity, SubscribeTraceActivity.class));
                break;
            case R.id.identify:
                // Opens nothing directly; the reply arrives through loading and then openSuccess
                // or openError.
                mDiscoveryPresenter.publishIdentifyPrice(ProductCode.APPRAISAL.getCode(), 4005);
                break;
            case R.id.watchIdentify:
                startActivity(new Intent(mBaseActivity, WatchIdentifyActivity.class));
                break;
            case R.id.club:
                startActivity(new Intent(mBaseActivity, AppraiserClubActivity.class));
                break;
        }
    }


    /**
     * Set by loading and read by both result callbacks; it stays 0 if a result arrives before any
     * loading call.
     */
    private long mStart;

    @Override
    public void openSuccess(IdentifyPriceBean resultObj) {
        // Dismisses the progress dialog first. MEMBER users, compared ignoring case, go to the
        // publish screen with their member view, and everyone else goes to the waiting screen.
        DelayTask.task(mStart, 1000, new DelayTask.CallBack() {
            @Override
            public void task() {
                mBaseActivity.dismissProgress();
                if ("MEMBER".equalsIgnoreCase(resultObj.getUserType())) {
                    Intent intent = new Intent(mBaseActivity, PublishIdentifyActivity.class);
                    intent.putExtra("memberView", resultObj.getMemberView());
                    startActivity(intent);
                } else
                    startActivity(new Intent(mBaseActivity, WaitingIdentifyActivity.class));
            }
        });

    }

    @Override
    public void openError(String resultView) {
        DelayTask.task(mStart, 1000, new DelayTask.CallBack() {
            @Override
            public void task() {
                mBaseActivity.dismissProgress();
                // Shows the message text the presenter returned after the progress dialog is
                // dismissed.
                CustomToast.showCustom(getContext(), 2, resultView);
            }
        });

    }

    @Override
    public void loading() {
        // Records the start time after the dialog is shown, so both result callbacks measure from
        // the same moment.
        mBaseActivity.showLoading("");
        mStart = System.currentTimeMillis();
    }

    @Override
    public void showLogin() {
        Intent intent = new Intent(mBaseActivity, LoginActivity.class);
        // Here the login screen is started without waiting for a result, so nothing reloads when
        // it finishes.
        intent.putExtra("request", true);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in initData.
        mDiscoveryPresenter.detachView();
    }

}
