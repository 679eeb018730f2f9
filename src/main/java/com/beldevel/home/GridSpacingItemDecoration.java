package com.beldevel.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.beldevel.lists.models.GridItemSize;

/**
 * Gives grid items double gaps at the outer edges and single gaps between columns. A hero tile in
 * the first two positions runs edge to edge.
 */
@SuppressWarnings("WeakerAccess")
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public GridSpacingItemDecoration(int space) {
        this.space = space;
    }

    /**
     * The view's layout params and the parent's layout manager must be the staggered grid types, or
     * the casts throw. With space 8 and 3 spans: span 0 gets left 16 and right 8, span 1 gets 8
     * and 8, and span 2 gets 8 and 16.
     */
    private void calculateHorizontalSpacing(Rect outRect, View view, RecyclerView parent) {
        outRect.top = space;
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        int itemGridPosition = layoutParams.getSpanIndex();
        int maxSpan = layoutManager.getSpanCount();

        // Full span item: double spacing on both sides
        if (layoutParams.isFullSpan()) {
            outRect.left = space * 2;
            outRect.right = space * 2;
        } else {
            // asymmetrical spacing value for the minimum margins i.e. edges
            outRect.left = itemGridPosition == 0 ? space * 2 : space;
            outRect.right = (itemGridPosition == maxSpan - 1) ? space * 2 : space;
        }
    }

    /**
     * Any RuntimeException from the adapter or from GridItemSize.fromInteger yields DEFAULT, so
     * layout carries on.
     */
    private static GridItemSize getViewSize(RecyclerView recyclerView, int position) {
        final RecyclerView.Adapter recyclerAdapter = recyclerView.getAdapter();

        if (position > recyclerAdapter.getItemCount()) {
            return GridItemSize.DEFAULT;
        }

        try {
            return GridItemSize.fromInteger(recyclerAdapter.getItemViewType(position));
        } catch (RuntimeException ignore) {
        }

        return GridItemSize.DEFAULT;
    }

    private static boolean isFullSpan(GridItemSize size) {
        return size == GridItemSize.TWO_X_ONE || size == GridItemSize.HERO;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
        int viewPosition = parent.getChildLayoutPosition(view);
        calculateHorizontalSpacing(outRect, view, parent);

        if (viewPosition > 1) {
            return;
        }

        GridItemSize size = getViewSize(parent, viewPosition);
        // A hero here loses its left, right and top offsets but keeps the bottom gap set above.
        if (size == GridItemSize.HERO) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            return;
        }

        // Positions 0 and 1 form the first row and get a double top gap. Position 1 drops to a
        // single gap when it sits below a full-span item.
        if (viewPosition == 0) {
            outRect.top = space * 2;
        } else if (viewPosition == 1) {
            // If the first row item is a full span, reset the top vertical spacing.
            outRect.top = isFullSpan(getViewSize(parent, viewPosition - 1)) ? space : space * 2;
        }
    }

}
