/*
 * Shows a full-size overlay that fills a bitmap with the overlay colour, draws a shape onto it and
 * shows helper views above, and runs their enter and exit animations. On a touch, down and move
 * track whether the press stays inside the shape. Release starts the exit when dismissOnTouch is
 * set and forwards a click to clickTarget when allowed. The exit runs the target and view
 * animators together, then the overlay animator in startDismissAnimation, and then dismiss removes
 * the view and calls the close callback.
 */
package ui.spotlight;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import display.DisplayBounds;
import io.NoArgCallback;
import listeners.CloseListenerAdapter;

/**
 * A {@link View} which creates and displays a spotlight over a target view.
 */
public final class SpotlightView extends RelativeLayout {

    /**
     * A single static instance shared by every view until a builder assigns its own shape.
     */
    public static final RoundRectShape defaultShape = new RoundRectShape();

    public SpotlightBuilder builder;

    public int padding;

    public int overlayColor;

    public Shape shape = defaultShape;

    /**
     * pressedOnShape is set on press and cleared when the finger leaves the shape; with
     * targetClickable it gates click forwarding.
     */
    public boolean targetClickable, pressedOnShape;

    public View target, clickTarget;

    /**
     * viewFactories, views and both animation lists are read by the same index; the animation
     * loops run up to viewFactories.size(), so a non-empty animation list and views need at least
     * that many entries.
     */
    public ArrayList viewFactories;

    public ArrayList views;

    public ArrayList exitViewAnimations;

    public ArrayList enterViewAnimations;

    public ShapeAnimatorFactory enterAnimation;

    public ShapeAnimatorFactory exitAnimation;

    public ViewFactory targetFactory;

    public ViewAnimatorFactory enterTargetAnimation;

    public ViewAnimatorFactory exitTargetAnimation;

    public SpotlightBuilder.CloseListener closeListener;

    public ViewGroup parent;

    /**
     * Set by the builder from the parent's child count when the view is built.
     */
    public int childCount;

    public Bitmap overlayBitmap;

    public Paint paint;

    public Point bottomNavBarSize, sideNavBarSize;

    public boolean dismissOnTouch;

    public SpotlightView(Context context, SpotlightBuilder builder) {
        super(context);
        // -1 is MATCH_PARENT, so the overlay covers the whole parent in both directions.
        setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        this.builder = builder;
        dismissOnTouch = true;
        enterViewAnimations = new ArrayList();
        exitViewAnimations = new ArrayList();
        targetFactory = null;
        target = null;
        viewFactories = new ArrayList();
        views = new ArrayList();
        // Default overlay colour as an ARGB int; setBackgroundColor replaces it.
        overlayColor = -872415232;
        padding = 3;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Size of the bar below the usable window area, if there is one
        Context ctx = getContext();
        Point wSize = DisplayBounds.getWindowSize(ctx);
        Point sSize = DisplayBounds.getScreenSize(ctx);
        // A window of 1080x2200 on a 1080x2340 screen gives a bottom bar of 1080x140; equal
        // heights give (0,0).
        this.bottomNavBarSize = wSize.y < sSize.y
                ? new Point(wSize.x, sSize.y - wSize.y)
                : new Point();

        // Size of the bar beside the usable window area, if there is one
        ctx = getContext();
        wSize = DisplayBounds.getWindowSize(ctx);
        sSize = DisplayBounds.getScreenSize(ctx);
        // A window 2200 wide on a screen 2340 wide gives a side bar 140 wide and as tall as the
        // window; equal widths give (0,0).
        this.sideNavBarSize = wSize.x < sSize.x
                ? new Point(sSize.x - wSize.x, wSize.y)
                : new Point();
    }

    /**
     * The close callback runs last, after the view is detached and its references cleared;
     * closeListener must be a CloseListenerAdapter holding a NoArgCallback, or the casts fail.
     */
    public void dismiss() {
        if (parent != null) {
            parent.removeView(this);
        }

        if (overlayBitmap != null) {
            overlayBitmap.recycle();
        }

        // Clearing the bitmap makes any later dispatchDraw skip the overlay.
        overlayBitmap = null;
        parent = null;
        builder = null;
        if (closeListener != null) {
            NoArgCallback onCloseListener =
                    (NoArgCallback) ((CloseListenerAdapter) closeListener).onCloseListener;
            onCloseListener.invoke();
        }
    }

    /**
     * Plays the overlay exit with no dismiss listener; without an exit animation the view is
     * dismissed at once.
     */
    public void startDismissAnimation() {
        ArrayList animators = new ArrayList();
        ShapeAnimatorFactory exitAnim = exitAnimation;
        if (exitAnim != null) {
            animators.add(exitAnim.createOverlayAnimator(this, shape, null));
        }

        AnimatorSet animatorSet = new AnimatorSet();
        if (animators.isEmpty()) {
            dismiss();
            return;
        }

        animatorSet.playSequentially(animators);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationCancel(Animator animation) {
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                // The view is removed only when the overlay animation ends.
                dismiss();
            }

            @Override
            public final void onAnimationRepeat(Animator animation) {
            }

            @Override
            public final void onAnimationStart(Animator animation) {
            }
        });
        animatorSet.start();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Without a bitmap only the children are drawn.
        if (overlayBitmap == null) {
            super.dispatchDraw(canvas);
            return;
        }

        // Refilling with the overlay colour each frame wipes the shape drawn in the previous
        // frame.
        overlayBitmap.eraseColor(overlayColor);
        // The shape is drawn only when an enter or exit overlay animation is set.
        if (shape != null && (enterAnimation != null || exitAnimation != null)) {
            Bitmap temp = overlayBitmap;
            Canvas tempCanvas = new Canvas(temp);

            shape.draw(tempCanvas);
        }

        // The overlay goes down first, so the children drawn by super appear on top of it.
        canvas.drawBitmap(overlayBitmap, 0, 0, paint);
        super.dispatchDraw(canvas);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Stores the colour for the overlay bitmap instead of calling super, so the view's real
        // background is left unchanged.
        overlayColor = color;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Each factory is only null-checked; a null entry throws NullPointerException during
        // layout.
        Iterator iterator = viewFactories.iterator();
        while (iterator.hasNext()) {
            Object curr = iterator.next();
            Objects.requireNonNull((ViewFactory) curr);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed, so views behind the overlay never receive it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressedOnShape = shape.contains(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the finger leaves the shape, the press is lost and moving back does not
                // restore it.
                if (!shape.contains(event)) {
                    pressedOnShape = false;
                }
                break;
            case MotionEvent.ACTION_UP:

                if (dismissOnTouch) {
                    // The exit starts before click handling, so a click is still forwarded while
                    // the exit runs.
                    startExitAnimation();
                }

                if (clickTarget == null) {
                    break;
                }

                // A click is forwarded only if the target is clickable, the press began inside the
                // shape and never left it, and the release is also inside.
                if (targetClickable && pressedOnShape) {
                    if (shape.contains(event)) {
                        clickTarget.performClick();
                    }
                }

                break;

            default:
                return true;
        }
        return true;
    }

    /**
     * Plays the target animation and each view's enter animation together, making visible any view
     * that has no animation.
     */
    public void startEnterAnimation() {
        ArrayList animators = new ArrayList();
        if (enterTargetAnimation != null) {
            animators.add(enterTargetAnimation.createAnimator(target));
        }

        if (!enterViewAnimations.isEmpty()) {
            for (int i = 0; i < viewFactories.size(); i++) {
                ViewAnimatorFactory anim = (ViewAnimatorFactory) enterViewAnimations.get(i);
                if (anim != null) {
                    animators.add(anim.createAnimator((View) views.get(i)));
                }
            }
        }

        AnimatorSet animatorSet = new AnimatorSet();
        // With nothing to animate, the target (when a target factory exists) and all views become
        // fully visible at once.
        if (animators.isEmpty()) {
            if (hasTargetFactory()) {
                target.setAlpha(1f);
            }

            for (View v : (List<View>) views) {
                v.setAlpha(1f);
            }

            return;
        }

        animatorSet.playTogether(animators);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationCancel(Animator animation) {
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                if (hasTargetFactory() && enterTargetAnimation == null) {
                    target.setAlpha(1f);
                }

                // Views whose animation entry is null did not animate, so they are shown here once
                // the others finish.
                for (int i = 0; i < enterViewAnimations.size(); i++) {
                    if ((ViewAnimatorFactory) enterViewAnimations.get(i) == null) {
                        ((View) views.get(i)).setAlpha(1f);
                    }
                }
            }

            @Override
            public final void onAnimationRepeat(Animator animation) {
            }

            @Override
            public final void onAnimationStart(Animator animation) {
            }
        });
        animatorSet.start();
    }

    /**
     * Plays the target and view exit animations together and then starts the overlay exit; without
     * a target animation the target is hidden at once.
     */
    public void startExitAnimation() {
        ArrayList animators = new ArrayList();
        if (exitTargetAnimation != null) {
            animators.add(exitTargetAnimation.createAnimator(target));
        } else if (hasTargetFactory()) {
            target.setAlpha(0f);
        }

        if (!exitViewAnimations.isEmpty()) {
            for (int i = 0; i < viewFactories.size(); i++) {
                ViewAnimatorFactory anim = (ViewAnimatorFactory) exitViewAnimations.get(i);
                if (anim != null) {
                    animators.add(anim.createAnimator((View) views.get(i)));
                }
            }
        }

        AnimatorSet animatorSet = new AnimatorSet();
        // With nothing to animate, all views are hidden and the overlay exit starts directly.
        if (animators.isEmpty()) {
            Iterator iterator = views.iterator();
            while (iterator.hasNext()) {
                View curr = (View) iterator.next();
                curr.setAlpha(0f);
            }

            startDismissAnimation();
            return;
        }

        animatorSet.playTogether(animators);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationCancel(Animator animation) {
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                // The overlay exit waits until every view animation has ended.
                startDismissAnimation();
            }

            @Override
            public final void onAnimationRepeat(Animator animation) {
            }

            @Override
            public final void onAnimationStart(Animator animation) {
            }
        });
        animatorSet.start();
    }

    /**
     * A target factory is taken to mean a target view exists, which guards the setAlpha calls on
     * target.
     */
    public boolean hasTargetFactory() {
        return targetFactory != null;
    }

}
