package com.galnero.spend.yw.user.newedition.utils;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Counts a number up in a TextView.
 */
public class NumAnim {

    /**
     * Animates the text from 0 to num over duration ms, with two decimals (e.g. "12.50").
     */
    public static void startAnim(final TextView textView, float num, long duration) {
        if (textView == null) {
            return;
        }
        final DecimalFormat format = new DecimalFormat("0.00");
        ValueAnimator animator = ValueAnimator.ofFloat(0f, num);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText(format.format((float) animation.getAnimatedValue()));
            }
        });
        animator.start();
    }
}
