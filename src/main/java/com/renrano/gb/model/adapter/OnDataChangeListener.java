/*
 * Implemented by whatever is passed to BasePageAdapter.setOnDataChangeListener, which calls it
 * from dataChanged.
 */
package com.renrano.gb.model.adapter;

public interface OnDataChangeListener {

    /**
     * Told after each change of the list whether it is now empty.
     */
    void isEmpty(boolean empty);
}
