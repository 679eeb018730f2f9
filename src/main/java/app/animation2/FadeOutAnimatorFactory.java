/*
 * Builds a 300 ms animator, with no start delay, that grows a circle shape's radius from its touch
 * radius to its maximum. FadeOutUpdateListener applies each frame's radius, redraws the view and
 * dismisses the overlay on the final frame. The shape must be a CircleTouchView or the cast
 * throws.
 */
package app.animation2;

import android.animation.ValueAnimator;
import android.view.View;

import app.touch.CircleTouchView;

import ui.spotlight.Shape;
import ui.spotlight.ShapeAnimatorFactory;

public final class FadeOutAnimatorFactory extends ShapeAnimatorFactory {
    @Override
    public final ValueAnimator createOverlayAnimator(View view, Shape shape, ShapeAnimatorFactory.DismissListener listener) {
        CircleTouchView circleView = (CircleTouchView) shape;
        ValueAnimator animation = ValueAnimator.ofFloat(circleView.getTouchRadius(), circleView.getMaxRadius());
        animation.setStartDelay(0);
        animation.setDuration(300).addUpdateListener(new FadeOutUpdateListener(circleView, listener, view));
        return animation;
    }
}
