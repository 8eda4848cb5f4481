/*
 * A plain View subclass that layouts can use; it draws nothing itself.
 */
package com.renrano.gb.view.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CirclePageIndicator extends View {

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
