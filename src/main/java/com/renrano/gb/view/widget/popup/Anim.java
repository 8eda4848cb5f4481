/*
 * Starts a scale animation on a view. Both axes share the same from and to values, and the pivot
 * is the view's centre. For example, from 0 to 1 grows the view out of its middle, and fillAfter
 * true keeps the final scale once the animation ends.
 */
package com.renrano.gb.view.widget.popup;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class Anim {

    /**
     * Scales the view about its centre from one size to another over duration milliseconds.
     */
    public static void showAnim(View view, float from, float to, int duration, boolean fillAfter) {
        ScaleAnimation animation = new ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.setFillAfter(fillAfter);
        view.startAnimation(animation);
    }
}
