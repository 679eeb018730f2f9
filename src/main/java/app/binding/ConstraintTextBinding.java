package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import d4.a_2;

/**
 * No null checks are made; b() returns the ConstraintLayout root exactly as given to the
 * constructor.
 */
public final class ConstraintTextBinding implements a_2 {
    public final ConstraintLayout root;
    public final TextView text;

    public ConstraintTextBinding(ConstraintLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public View b() {
        return root;
    }
}
