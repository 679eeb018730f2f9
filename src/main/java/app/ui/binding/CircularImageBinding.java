/*
 * Holds a ConstraintLayout root with a CircularImageView and an ImageView supplied by the caller,
 * so code reaches them through fields instead of id lookups. getRoot returns the ConstraintLayout
 * for attaching to a parent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldevel.uicomponents.circularimageview.CircularImageView;

public final class CircularImageBinding implements ViewBinding {

    public final CircularImageView circularImage;

    public final ImageView image;

    public final ConstraintLayout rootLayout;

    public CircularImageBinding(ConstraintLayout rootLayout, CircularImageView circularImage, ImageView image) {
        this.rootLayout = rootLayout;
        this.circularImage = circularImage;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
