/*
 * EventAdapter reads it for the tag text, and passes it whole to onEventTagClick when the tag is
 * tapped.
 */
package com.renrano.gb.model.domain.product;

import java.io.Serializable;

/**
 * An event a moment is tagged with.
 */
public class TagsBean implements Serializable {

    private String productId;
    private String name;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }
}
