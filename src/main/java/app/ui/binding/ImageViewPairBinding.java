/*
 * Holds two ImageViews, the first doubling as the root from getRoot. An ImageView cannot have
 * children, so secondImage lies outside the root view.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

public final class ImageViewPairBinding implements ViewBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    public ImageViewPairBinding(ImageView firstImage, ImageView secondImage) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public final View getRoot() {
        return firstImage;
    }
}
