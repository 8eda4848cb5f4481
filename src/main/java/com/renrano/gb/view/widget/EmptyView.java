/*
 * A text view that covers a list and records its state. In state 0 it shows loading, in 1 empty
 * and in 2 error, each with its own text and visible. In state 3 it is hidden for content. Callers
 * read getState to learn which answer has arrived.
 */
package com.renrano.gb.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stands over a list while it has no content. States: 0 loading, 1 empty, 2 error, 3 content
 * (hidden).
 */
public class EmptyView extends TextView {

    /**
     * Starts at 0, because the constructor calls showLoading.
     */
    private int mState;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showLoading();
    }

    public int getState() {
        return mState;
    }

    public void showLoading() {
        show(0, "Loading…");
    }

    public void showEmpty() {
        show(1, "Nothing here yet");
    }

    public void showError() {
        show(2, "Loading failed, tap to retry");
    }

    public void showContent() {
        // Only the visibility changes here, so the previous text stays and shows again on the next
        // show call.
        mState = 3;
        setVisibility(GONE);
    }

    /**
     * Every visible state goes through here, so state, text and visibility always change together.
     */
    private void show(int state, String text) {
        mState = state;
        setText(text);
        setVisibility(VISIBLE);
    }
}
