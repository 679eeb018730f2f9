/*
 * Builds a 300 ms animator, with no start delay, that shrinks a circle shape's radius from its
 * maximum to its touch radius. FadeInUpdateListener applies each frame's radius, redraws the view
 * and dismisses the overlay at the end. The shape must be a CircleTouchView or the cast throws.
 */
package app.animation2;

import android.animation.ValueAnimator;
import android.view.View;

import app.touch.CircleTouchView;

import ui.spotlight.Shape;
import ui.spotlight.ShapeAnimatorFactory;

public final class FadeInAnimatorFactory extends ShapeAnimatorFactory {

    @Override
    public final ValueAnimator createOverlayAnimator(View view, Shape shape, ShapeAnimatorFactory.DismissListener listener) {
        CircleTouchView circleView = (CircleTouchView) shape;
        ValueAnimator animation = ValueAnimator.ofFloat(circleView.getMaxRadius(), circleView.getTouchRadius());
        animation.setStartDelay(0);
        animation.setDuration(300).addUpdateListener(new FadeInUpdateListener(circleView, listener, view));
        return animation;
    }
}
