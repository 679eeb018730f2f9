/*
 * Holds the views of one layout in fields: a ConstraintLayout root, a Button, a RecyclerView and a
 * TextView. getRoot returns that root as the ViewBinding contract requires. The constructor only
 * stores the references it is given and takes them in the order root, button, list, emptyText,
 * which differs from the field order, so callers must match by position.
 */
package app.viewbinding2;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintRecyclerBinding implements ViewBinding {
    public final Button button;
    public final TextView emptyText;
    public final RecyclerView list;
    public final ConstraintLayout root;

    public ConstraintRecyclerBinding(ConstraintLayout rootView, Button button, RecyclerView list, TextView emptyText) {
        this.root = rootView;
        this.button = button;
        this.list = list;
        this.emptyText = emptyText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
