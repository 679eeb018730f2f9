/*
 * Pairs a plain root view with a TextView, both stored as passed. getRoot returns that root view
 * without any cast.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewTextBinding implements ViewBinding {
    public final View root;
    public final TextView text;

    public ViewTextBinding(View root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
