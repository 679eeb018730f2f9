package ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import d4.a_2;

/**
 * Holds the root CoordinatorLayout and its Toolbar. b() returns the root.
 */
public final class ToolbarBinding implements a_2 {
    public final CoordinatorLayout rootView;
    public final Toolbar toolbar;

    public ToolbarBinding(CoordinatorLayout coordinatorLayout, Toolbar toolbar2) {
        this.rootView = coordinatorLayout;
        this.toolbar = toolbar2;
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
