/*
 * Holds a LinearLayout root with a single RecyclerView; the constructor stores both as given and
 * getRoot returns the LinearLayout, so the list is attached with its container.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerContainerBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;

    public RecyclerContainerBinding(LinearLayout rootLayout, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
