package app.binding;

import android.view.View;
import android.widget.TextView;

import d4.a_2;

/**
 * b() returns root, which is typed as a plain View, not the text view.
 */
public final class ViewTextBinding implements a_2 {
    public final View root;
    public final TextView text;

    public ViewTextBinding(View root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public View b() {
        return root;
    }
}
