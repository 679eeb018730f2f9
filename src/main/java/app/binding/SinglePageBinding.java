/*
 * Inflates the single-page activity layout and binds its snackbar anchor and toolbar. inflate
 * creates the view tree with no parent, then requires an app bar, a content frame, a snackbar
 * position and a toolbar, in that order. The app bar and content frame are only checked for
 * presence and are not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.beldevel.R;

import androidx.viewbinding.ViewBinding;

public final class SinglePageBinding implements ViewBinding {
    public final RelativeLayout root;
    public final CoordinatorLayout snackbarPosition;
    public final ToolbarPairBinding toolbarBinding;

    public SinglePageBinding(RelativeLayout root, CoordinatorLayout snackbarPosition, ToolbarPairBinding toolbarBinding) {
        this.root = root;
        this.snackbarPosition = snackbarPosition;
        this.toolbarBinding = toolbarBinding;
    }

    public static SinglePageBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated tree is returned unattached, and
        // the caller decides where getRoot is placed.
        View viewAsView = inflater.inflate(R.layout.activity_single_page, null, false);

        int viewAsId = R.id.appbar;
        if ((AppBarLayout) ViewBindings.findChildViewById(viewAsView, viewAsId)!= null) {
            viewAsId = R.id.singlePageActivityContent;
            if ((FrameLayout) ViewBindings.findChildViewById(viewAsView, viewAsId) != null) {
                viewAsId = R.id.snackbarPosition;
                CoordinatorLayout snackbarPosition = (CoordinatorLayout) ViewBindings.findChildViewById(viewAsView, viewAsId);
                if (snackbarPosition != null) {
                    viewAsId = R.id.toolbar;
                    View viewAsToolbar = ViewBindings.findChildViewById(viewAsView, viewAsId);
                    if (viewAsToolbar != null) {
                        Toolbar toolbar = (Toolbar) viewAsToolbar;
                        // The same toolbar fills both slots of the pair, so primaryToolbar and
                        // secondaryToolbar refer to one view.
                        ToolbarPairBinding toolbarBinding = new ToolbarPairBinding(toolbar, toolbar);
                        return new SinglePageBinding((RelativeLayout) viewAsView, snackbarPosition, toolbarBinding);
                    }
                }
            }
        }
        // viewAsId names the last lookup. For example, it is snackbarPosition when the app bar and
        // content frame exist but the coordinator does not.
        throw new NullPointerException("Missing required view with ID: ".concat(viewAsView.getResources().getResourceName(viewAsId)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
