/*
 * Holds a CoordinatorLayout root with a RecyclerView and a ContentLoadingProgressBar, giving
 * callers the list and its loading indicator as public fields; getRoot returns the coordinator so
 * the whole screen can be attached as one view.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

public final class CoordinatorRecyclerBinding implements ViewBinding {
    public final ContentLoadingProgressBar progressBar;
    public final CoordinatorLayout rootLayout;
    public final RecyclerView recyclerView;

    public CoordinatorRecyclerBinding(CoordinatorLayout rootLayout, RecyclerView recyclerView, ContentLoadingProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
