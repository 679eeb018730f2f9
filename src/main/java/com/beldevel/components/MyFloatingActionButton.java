/*
 * A floating action button that can fade its background tint between two colours, setting the
 * ripple colour to match at each step.
 */
package com.beldevel.components;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Keep;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MyFloatingActionButton extends FloatingActionButton {
    /**
     * Deceleration factor for the fade; 2 makes it slow down more sharply near the end than the
     * default of 1.
     */
    public static final float FACTOR =  2;

    public MyFloatingActionButton(Context context) {
        super(context);
    }

    public MyFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void fadeBackgroundTint(int colorFrom, int colorTo) {
        // The animator finds setBackgroundTint by this property name at run time, so that method's
        // name and int parameter must stay as they are, which is also why it carries @Keep.
        ObjectAnimator backgroundColorAnimator = ObjectAnimator.ofInt(this, "backgroundTint", colorFrom, colorTo);
        backgroundColorAnimator.setEvaluator(new ArgbEvaluator());
        backgroundColorAnimator.setInterpolator(new DecelerateInterpolator(FACTOR));
        backgroundColorAnimator.start();
    }

    @Keep
    public void setBackgroundTint(int color) {
        setBackgroundTintList(ColorStateList.valueOf(color));
        setRippleColor(color);
    }
}
