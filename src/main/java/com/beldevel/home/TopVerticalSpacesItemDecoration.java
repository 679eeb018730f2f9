/*
 * Gives only the item at adapter position 0 a top offset equal to spacing, truncated to an int,
 * and sets every other item's top offset to 0, so the spacing appears once above the list.
 */
package com.beldevel.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TopVerticalSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final float spacing;

    public TopVerticalSpacesItemDecoration(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        setLastSideValue(outRect, (int) spacing);

        // A view whose adapter position is NO_POSITION (-1), for example one being removed, falls
        // into the zero branch.
        if (parent.getChildAdapterPosition(view) == 0) {
            setFirstSideValue(outRect, (int) spacing);
        } else {
            setFirstSideValue(outRect, 0);
        }
    }

    public void setFirstSideValue(Rect rect, int value) {
        rect.top = value;
    }

    public void setLastSideValue(Rect rect, int value) {

    }
}
