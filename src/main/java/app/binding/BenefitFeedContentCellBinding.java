/*
 * Holds typed references to a benefit feed cell's root and its four BenefitFeedItemView children,
 * set once in the constructor. No bind method is declared, so whoever builds it passes in views it
 * has already found.
 */
package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.beldevel.pages.views.cells.benefits.BenefitFeedItemView;

/** Benefit feed cell: four benefit items. */
public final class BenefitFeedContentCellBinding implements ViewBinding {
  /**
   * Typed as a plain View, so the cell's root layout can be of any view type.
   */
  private final View rootView;

  public final BenefitFeedItemView benefitFeedContentCellItem1;

  public final BenefitFeedItemView benefitFeedContentCellItem2;

  public final BenefitFeedItemView benefitFeedContentCellItem3;

  public final BenefitFeedItemView benefitFeedContentCellItem4;

  public BenefitFeedContentCellBinding(View rootView, BenefitFeedItemView benefitFeedContentCellItem1, BenefitFeedItemView benefitFeedContentCellItem2, BenefitFeedItemView benefitFeedContentCellItem3, BenefitFeedItemView benefitFeedContentCellItem4) {
    this.rootView = rootView;
    this.benefitFeedContentCellItem1 = benefitFeedContentCellItem1;
    this.benefitFeedContentCellItem2 = benefitFeedContentCellItem2;
    this.benefitFeedContentCellItem3 = benefitFeedContentCellItem3;
    this.benefitFeedContentCellItem4 = benefitFeedContentCellItem4;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
