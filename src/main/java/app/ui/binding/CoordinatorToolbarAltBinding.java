/*
 * Keeps a CoordinatorLayout and a Toolbar given by the caller, with getRoot returning the
 * CoordinatorLayout. The constructor performs no lookup or null check, so the views must already
 * be resolved.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorToolbarAltBinding implements ViewBinding {

    public final CoordinatorLayout coordinatorLayout;

    public final Toolbar toolbar;

    public CoordinatorToolbarAltBinding(CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return coordinatorLayout;
    }
}
