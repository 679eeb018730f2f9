/*
 * Lays out RecyclerView children linearly and, before each child is measured, sets its width to a
 * fraction of the RecyclerView's width chosen by the child's GridItemSize. About 1.1 TWO_X_ONE
 * items, or 2.2 items of any other size, fit across, so the next item stays partly visible.
 * Outside the layout editor every child must be a ListItemView, or the cast fails.
 */
package com.beldevel.components;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldevel.lists.models.GridItemSize;

public class ListItemViewLinearLayoutManager extends LinearLayoutManager {
    /**
     * These are divisors of the RecyclerView width, not counts. Example at width 1080: 1080/1.1
     * gives 981 for TWO_X_ONE, and 1080/2.2 gives 490 for any other size, each minus the
     * decoration's right inset.
     */
    private static final double TWO_BY_ONE = 1.1;
    private static final double ONE_BY_TWO = 2.2;
    private static final double ONE_BY_ONE = 2.2;

    public ListItemViewLinearLayoutManager(Context context) {
        super(context);
    }

    public ListItemViewLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ListItemViewLinearLayoutManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Adds nothing. The width sizing happens only in measureChildWithMargins.
     */
    @Override
    public void measureChild(View child, int widthUsed, int heightUsed) {
        super.measureChild(child, widthUsed, heightUsed);
    }

    @Override
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        // In the layout editor every child is sized as TWO_X_ONE, which avoids casting views that
        // may not be ListItemView.
        GridItemSize cellSize = child.isInEditMode() ? GridItemSize.TWO_X_ONE : ((ListItemView) child).getListItemViewSize();
        double rowCount;
        switch (cellSize) {
            case TWO_X_ONE:
                rowCount = TWO_BY_ONE;
                break;
            default:
                rowCount = ONE_BY_ONE;
                break;
        }

        Rect itemDecorInsets = new Rect();
        // Subtracting the right decoration inset keeps item spacing inside the computed width.
        calculateItemDecorationsForChild(child, itemDecorInsets);

        int width = (int) (getWidth() / rowCount) - itemDecorInsets.right;

        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The width is written into the layout params before super measures, because super builds
        // the child's width spec from lp.width.
        lp.width = width;
        child.setLayoutParams(lp);

        super.measureChildWithMargins(child, widthUsed, heightUsed);
    }
}
