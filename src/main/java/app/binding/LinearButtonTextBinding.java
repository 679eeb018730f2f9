/*
 * Keeps a LinearLayout root with one Button and one TextView, all supplied by the caller without
 * lookup or null checks. getRoot exposes the LinearLayout as the top view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearButtonTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button button;
    public final TextView text;

    public LinearButtonTextBinding(LinearLayout root, Button button, TextView text) {
        this.root = root;
        this.button = button;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
