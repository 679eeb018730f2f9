/*
 * Click listener that forwards the clicked view, together with a stored target and item, to a
 * static handler picked by kind. Kind 0 goes to GenderSelectionAdapter.onItemClick, kind 1 to
 * CompetitionCellView.onCellClick, and any other value to CategoryViewHolder.onCardClicked.
 */
package account.gender;

import android.view.View;

import app.category.CategoryItem;
import app.competition.CompetitionCell;

import com.beldevel.account.ui.components.GenderSelectionAdapter;
import com.beldevel.pages.views.cells.competition.CompetitionCellView;
import com.beldevel.san.onboarding.ui.onboarding.categories.CategoryViewHolder;

public final class ClickForwarder implements View.OnClickListener {
    /**
     * target and item are cast on each click, so their types must match the kind given at
     * construction.
     */
    public final Object target;
    public final Object item;

    public final int kind;

    @Override
    public final void onClick(View p0) {
      switch (this.kind) {
      case 0: {
        GenderSelectionAdapter.onItemClick((GenderSelectionAdapter)target, (SelectionHolder)item, p0);

      } break;
      case 1: {
        CompetitionCellView.onCellClick((CompetitionCellView)target, (CompetitionCell)item, p0);

      } break;
      default: {
        CategoryViewHolder.onCardClicked((CategoryViewHolder)target, (CategoryItem)item, p0);
      } break;
    }
  }



    public ClickForwarder(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

}
