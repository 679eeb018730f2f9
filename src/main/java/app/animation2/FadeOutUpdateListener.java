package app.animation2;

import android.animation.ValueAnimator;
import android.view.View;

import app.touch.CircleTouchView;

import ui.spotlight.OverlayRef;
import ui.spotlight.ShapeAnimatorFactory;

public final class FadeOutUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final CircleTouchView circleTouchView;

    public final ShapeAnimatorFactory.DismissListener listener;

    public final View view;

    public FadeOutUpdateListener(CircleTouchView circleTouchView, ShapeAnimatorFactory.DismissListener listener, View view) {
        this.circleTouchView = circleTouchView;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        circleTouchView.setRadius((float) animator.getAnimatedValue());
        // Dismisses on the animation's final frame, when the radius has reached the maximum
        // radius. A null listener skips dismissal, and a non-null listener must be
        // an OverlayRef.
        if (animator.getAnimatedFraction() >= 1f && listener != null) {
            ((OverlayRef) listener).overlay.dismissCurrent();
        }
        // Redraw on every frame so the new radius is shown.
        view.invalidate();
    }
}
