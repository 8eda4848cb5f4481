/*
 * Product codes sent to the server; getCode returns the constant's name, e.g. APPRAISAL.
 */
package com.renrano.gb.model.status;

public enum ProductCode {
    APPRAISAL;

    public String getCode() {
        return name();
    }
}
