package ui.spotlight;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Subclasses build one animator per view; SpotlightView gathers these into an AnimatorSet.
 */
public abstract class ViewAnimatorFactory {

    /**
     * Creates and returns a animator for a given view.
     *
     * @param v The view.
     * @return The created animator.
     */
    public abstract ValueAnimator createAnimator(View v);

}
