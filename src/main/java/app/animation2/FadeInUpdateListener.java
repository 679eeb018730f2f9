package app.animation2;

import android.animation.ValueAnimator;
import android.view.View;

import app.touch.CircleTouchView;

import ui.spotlight.OverlayRef;
import ui.spotlight.ShapeAnimatorFactory;

public final class FadeInUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final CircleTouchView circleTouchView;

    public final ShapeAnimatorFactory.DismissListener listener;

    public final View view;

    public FadeInUpdateListener(CircleTouchView circleTouchView, ShapeAnimatorFactory.DismissListener listener, View view) {
        this.circleTouchView = circleTouchView;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        circleTouchView.setRadius((float) animation.getAnimatedValue());
        // Dismisses on a frame whose radius equals the touch radius, the animation's end value,
        // or on the animation's final frame. A null listener skips dismissal, and a non-null
        // listener must be an OverlayRef.
        if ((circleTouchView.getRadius() == circleTouchView.getTouchRadius()
                || animation.getAnimatedFraction() == 1f) && listener != null) {
            ((OverlayRef) listener).overlay.dismissCurrent();
        }
        // Redraw on every frame so the new radius is shown.
        view.invalidate();
    }
}
