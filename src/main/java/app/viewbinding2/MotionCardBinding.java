/*
 * Holds the views of one layout whose root is a MotionLayout: a MaterialCardView, logo and icon
 * ImageViews, and a title TextView. getRoot returns the MotionLayout for ViewBinding callers. The
 * constructor only stores the references, taking them in the order root, card, logo, title, icon,
 * which differs from the field order.
 */
package app.viewbinding2;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.card.MaterialCardView;

public final class MotionCardBinding implements ViewBinding {
    public final MaterialCardView card;
    public final ImageView icon;
    public final ImageView logo;
    public final MotionLayout root;
    public final TextView title;

    public MotionCardBinding(MotionLayout rootView, MaterialCardView card, ImageView logo, TextView title, ImageView icon) {
        this.root = rootView;
        this.card = card;
        this.logo = logo;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
