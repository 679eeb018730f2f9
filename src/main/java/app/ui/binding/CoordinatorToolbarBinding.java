/*
 * Pairs a CoordinatorLayout root with a Toolbar; getRoot hands back the coordinator. Both views
 * come from the caller unchecked, so passing null leaves a null field.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorToolbarBinding implements ViewBinding {

    public final CoordinatorLayout coordinatorLayout;

    public final Toolbar toolbar;

    public CoordinatorToolbarBinding(CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return coordinatorLayout;
    }
}
