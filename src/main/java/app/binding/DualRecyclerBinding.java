/*
 * Holds two RecyclerViews with no separate root field; the first RecyclerView doubles as the root,
 * so getRoot returns it and the second is reachable only through its field.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DualRecyclerBinding implements ViewBinding {
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;

    public DualRecyclerBinding(RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    @Override
    public final View getRoot() {
        return firstRecyclerView;
    }
}
