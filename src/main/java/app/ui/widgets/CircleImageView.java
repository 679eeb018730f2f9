/*
 * Shows an image on an oval background with elevation, with sizes scaled to screen density. It
 * forwards its own animation start and end to an optional listener. setBackgroundColor repaints
 * the oval rather than replacing the background.
 */
package app.ui.widgets;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

public final class CircleImageView extends ImageView {

    public Animation.AnimationListener animationListener;
    public int borderWidth;

    public CircleImageView(Context context) {
        super(context);
        float f = getContext().getResources().getDisplayMetrics().density;
        // The border width is 3.5 dp converted to pixels and truncated. At density 2.0 it is 7; at
        // 1.5 it is 5, since 5.25 is truncated.
        this.borderWidth = (int) (3.5F * f);
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        // The elevation is 4 dp; at density 3.0 that is 12 px.
        ViewCompat.setElevation(this, f * 4.0F);
        shapeDrawable.getPaint().setColor(-328966);
        ViewCompat.setBackground(this, shapeDrawable);
    }

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        // Passes getAnimation(), the view's current animation, to the listener. With no listener
        // set, only the superclass handling runs.
        if (this.animationListener != null) {
            this.animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        if (this.animationListener != null) {
            this.animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public final void setBackgroundColor(int color) {
        // Only a ShapeDrawable background is recolored; with any other background the call has no
        // effect.
        if (this.getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable)this.getBackground()).getPaint().setColor(color);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
