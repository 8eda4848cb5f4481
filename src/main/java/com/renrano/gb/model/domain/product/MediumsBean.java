/*
 * One medium of a moment; EventAdapter passes the list of them on when an image is tapped.
 */
package com.renrano.gb.model.domain.product;

public class MediumsBean {

    private String path;

    public String getPath() {
        return path;
    }
}
