/*
 * Posts every search to the same goods/search request and returns a page of goods to the
 * SearchView, or the error text to onNetError. Word and tag searches build a map body with paging,
 * the sort rule and one criterion key. Coupon searches send the caller's SearchCouponGoodsBean as
 * the body unchanged.
 */
package com.renrano.gb.presenter.activity;

import com.google.gson.reflect.TypeToken;
import com.renrano.gb.model.domain.PageBean;
import com.renrano.gb.model.domain.local.SearchCouponGoodsBean;
import com.renrano.gb.model.domain.shop.GoodsListBean;
import com.renrano.gb.model.local.UserStore;
import com.renrano.gb.model.net.ApiClient;
import com.renrano.gb.presenter.BasePresenter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Searches goods by word, by tag or by coupon, one sorted page at a time.
 */
public class SearchDetailPresenter extends BasePresenter<SearchDetailPresenter.SearchView> {

    public interface SearchView {
        void searchSuccess(PageBean<GoodsListBean> beanPageBean);

        void onNetError(String msg);
    }

    private static final Type PAGE_TYPE = new TypeToken<PageBean<GoodsListBean>>() {
    }.getType();

    @Inject
    public SearchDetailPresenter(ApiClient apiClient, UserStore userStore) {
        super(apiClient, userStore);
    }

    public void searchWord(int pageSize, int currentPage, String word, String sortRule) {
        // The criterion key decides the kind of search. For example, searchWord(20, 1, "ring",
        // rule) sends pageSize 20, currentPage 1, the sortRule and word "ring".
        search(pageSize, currentPage, sortRule, "word", word);
    }

    public void searchTag(int pageSize, int currentPage, String tag, String sortRule) {
        search(pageSize, currentPage, sortRule, "tag", tag);
    }

    public void searchCouponGoods(SearchCouponGoodsBean searchCouponGoodsBean) {
        search(searchCouponGoodsBean);
    }

    /**
     * Word and tag searches both go through here; only the name of the fifth key differs.
     */
    private void search(int pageSize, int currentPage, String sortRule, String key, String value) {
        Map<String, Object> body = new HashMap<>();
        body.put("pageSize", pageSize);
        body.put("currentPage", currentPage);
        body.put("sortRule", sortRule);
        body.put(key, value);
        search(body);
    }

    /**
     * Taking an Object lets a map and a bean share one request path, since Gson turns either one
     * into the JSON body.
     */
    private void search(Object body) {
        request("goods/search", body, PAGE_TYPE, new ApiClient.Callback<PageBean<GoodsListBean>>() {
            @Override
            public void onSuccess(PageBean<GoodsListBean> resultObj) {
                mView.searchSuccess(resultObj);
            }

            @Override
            public void onError(String resultView) {
                mView.onNetError(resultView);
            }
        });
    }
}
