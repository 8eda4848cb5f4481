/*
 * Loads pages of moments for one event through the moments request and toggles a like through
 * admire, reporting to an EventView. The view is told to stop loading on either outcome of a page
 * load. Error texts go to a toast rather than to the view. Callbacks run only while a view is
 * attached, as BasePresenter ensures.
 */
package com.renrano.gb.presenter.activity;

import com.google.gson.reflect.TypeToken;
import com.renrano.apparms.utils.ToastUtil;
import com.renrano.gb.model.domain.PageBean;
import com.renrano.gb.model.domain.product.TraceBean;
import com.renrano.gb.model.local.UserStore;
import com.renrano.gb.model.net.ApiClient;
import com.renrano.gb.presenter.BasePresenter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads the moments of an event page by page, and likes or unlikes one.
 */
public class EventPresenter extends BasePresenter<EventPresenter.EventView> {

    public interface EventView {
        void setTraceList(PageBean<TraceBean> bean);

        void onLoadMoreEnable(boolean enable);

        void productAdmireSuccess();

        void dismissLoading();

        void showLogin();
    }

    /**
     * The TypeToken keeps the generic type PageBean<TraceBean>, so Gson builds TraceBean items
     * rather than maps.
     */
    private static final Type PAGE_TYPE = new TypeToken<PageBean<TraceBean>>() {
    }.getType();

    @Inject
    public EventPresenter(ApiClient apiClient, UserStore userStore) {
        super(apiClient, userStore);
    }

    public void momentViewsSomeAct(int pageSize, int currentPage, String productId, String sortRule) {
        Map<String, Object> body = new HashMap<>();
        body.put("pageSize", pageSize);
        body.put("currentPage", currentPage);
        body.put("productId", productId);
        body.put("sortRule", sortRule);
        request("moments", body, PAGE_TYPE, new ApiClient.Callback<PageBean<TraceBean>>() {
            @Override
            public void onSuccess(PageBean<TraceBean> resultObj) {
                mView.dismissLoading();
                // With currentPage 3 of totalPage 3, the page is passed on and then load-more is
                // disabled. With page 2 of 3 it is left as it was, since nothing here turns it
                // back on.
                mView.setTraceList(resultObj);
                // The last page turns load-more off.
                if (resultObj.getCurrentPage() >= resultObj.getTotalPage())
                    mView.onLoadMoreEnable(false);
            }

            @Override
            public void onError(String resultView) {
                mView.dismissLoading();
                ToastUtil.showToast(resultView);
            }
        });
    }

    /**
     * The server toggles the caller's like of the moment.
     */
    public void productAdmire(String productId) {
        Map<String, Object> body = new HashMap<>();
        // Only the product id is sent. productAdmireSuccess carries no data, so the new like state
        // is not read from the response.
        body.put("productId", productId);
        request("admire", body, Object.class, new ApiClient.Callback<Object>() {
            @Override
            public void onSuccess(Object resultObj) {
                mView.productAdmireSuccess();
            }

            @Override
            public void onError(String resultView) {
                ToastUtil.showToast(resultView);
            }
        });
    }
}
