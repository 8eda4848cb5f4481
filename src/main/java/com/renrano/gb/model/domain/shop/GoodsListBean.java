/*
 * One goods row of a search page, read by ShopGoodsListAdapter. The price arrives as text and is
 * shown as it is.
 */
package com.renrano.gb.model.domain.shop;

public class GoodsListBean {

    private String productId;
    private String name;
    private String price;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
