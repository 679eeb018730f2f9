/*
 * Pairs a ConstraintLayout root with one TextView, both supplied by the caller with no lookup or
 * checks, and getRoot returns the layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintLabelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView text;

    public ConstraintLabelBinding(ConstraintLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
