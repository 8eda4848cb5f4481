/*
 * Stand-in for TitleBar of the maker's own library module com.renrano.apparms, which is not
 * served by any registry: a bar with a right view whose clicks go to the given listener.
 */
package com.renrano.apparms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {

    private final TextView mRightView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.END);
        mRightView = new TextView(context);
        mRightView.setText("Mine");
        mRightView.setPadding(24, 24, 24, 24);
        addView(mRightView);
    }

    public void setOnRightViewClickListener(View.OnClickListener listener) {
        mRightView.setOnClickListener(listener);
    }
}
