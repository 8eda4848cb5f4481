/*
 * Stand-in for the SwipeToLoadLayout library, which no registry serves: a small working layout
 * around one scrolling child. Pulling down while the child is at its top refreshes; pulling up
 * while it is at its end loads more, each when enabled and while nothing is loading.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {

    private final int mTouchSlop;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mDownY;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    /**
     * true while idle starts a refresh; while already refreshing it changes nothing.
     */
    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !mRefreshing && !mLoadingMore;
        mRefreshing = refreshing;
        if (start && mOnRefreshListener != null)
            mOnRefreshListener.onRefresh();
    }

    public void setLoadingMore(boolean loadingMore) {
        // In this stub, setLoadingMore(true) only sets the flag and never calls onLoadMore, unlike
        // the library, which starts the footer's loading and then calls the listener.
        mLoadingMore = loadingMore;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !mRefreshing && !mLoadingMore) {
            float distance = event.getY() - mDownY;
            View target = getChildAt(0);
            if (distance > mTouchSlop && mRefreshEnabled && !target.canScrollVertically(-1)) {
                setRefreshing(true);
            } else if (distance < -mTouchSlop && mLoadMoreEnabled && !target.canScrollVertically(1) && mOnLoadMoreListener != null) {
                mLoadingMore = true;
                mOnLoadMoreListener.onLoadMore();
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
