package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds two RecyclerViews. The first one is also the root, so b() returns it.
 */
public final class DualRecyclerBinding implements d4.a_2 {
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;

    public DualRecyclerBinding(RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    @Override
    public final View b() {
        return firstRecyclerView;
    }
}
