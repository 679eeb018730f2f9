/*
 * Wraps a root View and a RecyclerView passed in by the caller; getRoot returns the root, typed as
 * plain View so any layout root fits.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding implements ViewBinding {

    public final RecyclerView recyclerView;

    public final View rootView;

    public RecyclerViewBinding(View rootView, ImageView picture, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
