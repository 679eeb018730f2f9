package ui.spotlight;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Subclasses animate the overlay's cut-out shape. The exit path in SpotlightView passes a null
 * dismiss listener, so implementations must accept null.
 */
public abstract class ShapeAnimatorFactory {

    /**
     * Creates and returns an overlay animator for a given spotlight view.
     *
     * @param view  The view.
     * @param shape The shape to animate.
     * @param l     A dismiss listener, may be null.
     * @return The created animator.
     */
    public abstract ValueAnimator createOverlayAnimator(View view, Shape shape,
                                                        DismissListener l);

    /**
     * An interface for dismissing spotlights.
     */
    public interface DismissListener {
    }

}
