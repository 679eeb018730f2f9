/*
 * Pairs a LinearLayout root with a single ImageView given to the constructor. No view lookup
 * happens, and getRoot returns the layout as is.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearImageBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView image;

    public LinearImageBinding(LinearLayout root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
