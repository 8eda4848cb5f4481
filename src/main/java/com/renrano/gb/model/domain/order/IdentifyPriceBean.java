/*
 * Result of the identify-price request, which IdentifyFragmentPresenter hands to its view's
 * openSuccess.
 */
package com.renrano.gb.model.domain.order;

public class IdentifyPriceBean {

    private String userType;
    private String memberView;

    public String getUserType() {
        return userType;
    }

    public String getMemberView() {
        return memberView;
    }
}
