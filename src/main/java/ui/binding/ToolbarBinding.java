/*
 * Wraps a CoordinatorLayout screen root and its toolbar, created through bind from an inflated
 * view.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.beldevel.R;

import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final Toolbar toolbar;

    public ToolbarBinding(CoordinatorLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    /**
     * Searches the view's children for the toolbar id; a missing toolbar throws
     * NullPointerException naming the resource, and a root that is not a CoordinatorLayout throws
     * ClassCastException.
     */
    public static ToolbarBinding bind(View view) {
        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
        }
        return new ToolbarBinding((CoordinatorLayout) view, toolbar);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
