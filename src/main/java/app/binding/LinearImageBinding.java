package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import d4.a_2;

/**
 * b() returns the LinearLayout root; fields are stored without null checks.
 */
public final class LinearImageBinding implements a_2 {
    public final LinearLayout root;
    public final ImageView image;

    public LinearImageBinding(LinearLayout root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public View b() {
        return root;
    }
}
