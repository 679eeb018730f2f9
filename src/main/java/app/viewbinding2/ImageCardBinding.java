/*
 * Holds the views of one card layout in fields: a custom image card view as root, a main
 * ImageView, a CircularImageView avatar, and badge and overlay ImageViews. getRoot returns the
 * root for ViewBinding callers. The constructor only stores the references, taking them in the
 * order root, image, avatar, badge, overlay, so arguments must follow that sequence.
 */
package app.viewbinding2;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import com.beldevel.uicomponents.circularimageview.CircularImageView;
import com.beldevel.uicomponents.messagestyleview.UnidaysImageCardView;

public final class ImageCardBinding implements ViewBinding {
    public final CircularImageView avatar;
    public final ImageView badge;
    public final ImageView image;
    public final ImageView overlay;
    public final UnidaysImageCardView root;

    public ImageCardBinding(UnidaysImageCardView rootView, ImageView image, CircularImageView avatar, ImageView badge, ImageView overlay) {
        this.root = rootView;
        this.image = image;
        this.avatar = avatar;
        this.badge = badge;
        this.overlay = overlay;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
