/*
 * Request body that SearchDetailPresenter sends unchanged to the goods search. Gson serialises it,
 * so the field names ids, pageSize, currentPage and sortRule become the JSON keys.
 */
package com.renrano.gb.model.domain.local;

import java.util.List;

/**
 * Search of the goods a coupon applies to: those with the given ids, or all goods without ids.
 */
public class SearchCouponGoodsBean {

    private List<String> ids;
    private int pageSize;
    private int currentPage;
    private String sortRule;

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setSortRule(String sortRule) {
        this.sortRule = sortRule;
    }
}
