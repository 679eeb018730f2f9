/*
 * Pairs an icon image and a label text under one root view; the constructor stores the three
 * references as given and getRoot returns the root view.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextBinding implements ViewBinding {
    public final ImageView iconImage;
    public final TextView labelText;
    public final View rootView;

    public ImageTextBinding(View rootView, ImageView iconImage, TextView labelText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
