/* Stand-in for the SwipeToLoadLayout library, which no registry serves: see SwipeToLoadLayout. */
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
