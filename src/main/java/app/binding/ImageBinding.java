/*
 * Holds a root view, a second plain view and an ImageView exactly as passed to the constructor.
 * getRoot returns the first argument, not the second view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageBinding implements ViewBinding {
    public final View root;
    public final View view;
    public final ImageView image;

    public ImageBinding(View root, View view, ImageView image) {
        this.root = root;
        this.view = view;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
