/*
 * Requests the identify price for a product code and type. A logged-out user is sent to showLogin
 * instead of calling the server. When logged in, it shows loading, posts productCode and type to
 * identify/price, and passes the IdentifyPriceBean to openSuccess or the error text to openError.
 */
package com.renrano.gb.presenter.fragment;

import com.renrano.gb.model.domain.member.UserBean;
import com.renrano.gb.model.domain.order.IdentifyPriceBean;
import com.renrano.gb.model.local.UserStore;
import com.renrano.gb.model.net.ApiClient;
import com.renrano.gb.presenter.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Asks the server for the appraisal price of a product and the user's type.
 */
public class IdentifyFragmentPresenter extends BasePresenter<IdentifyFragmentPresenter.PublishIdentifyView> {

    public interface PublishIdentifyView {
        void loading();

        void openSuccess(IdentifyPriceBean resultObj);

        void openError(String resultView);

        void showLogin();
    }

    @Inject
    public IdentifyFragmentPresenter(ApiClient apiClient, UserStore userStore) {
        super(apiClient, userStore);
    }

    /**
     * The users stored on the device; empty while logged out.
     */
    public List<UserBean> getUserBean() {
        return mUserStore.getUsers();
    }

    public void publishIdentifyPrice(String productCode, int type) {
        // Checked before loading, so a logged-out user never sees the loading state or sends a
        // request without a token.
        if (shouldLogin()) {
            mView.showLogin();
            return;
        }
        // After loading, exactly one of openSuccess or openError follows, unless the view detaches
        // first.
        mView.loading();
        Map<String, Object> body = new HashMap<>();
        body.put("productCode", productCode);
        body.put("type", type);
        request("identify/price", body, IdentifyPriceBean.class, new ApiClient.Callback<IdentifyPriceBean>() {
            @Override
            public void onSuccess(IdentifyPriceBean resultObj) {
                mView.openSuccess(resultObj);
            }

            @Override
            public void onError(String resultView) {
                mView.openError(resultView);
            }
        });
    }
}
