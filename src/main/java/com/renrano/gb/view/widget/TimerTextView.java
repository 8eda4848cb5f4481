/*
 * A plain TextView subclass, usable from layouts; it adds no behavior.
 */
package com.renrano.gb.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TimerTextView extends TextView {

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
