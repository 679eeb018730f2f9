/*
 * Holds the views of a perk info block whose root is a LinearLayout: four texts (description,
 * flag, info, validity) and a PositiveTermsView. The constructor stores the references as given,
 * and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.beldevel.perk.views.PositiveTermsView;

/** Perk info block: description, flag, info, positive terms and validity. */
public final class PerkInfoCommonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView perkViewPerkDescriptionText;

  public final TextView flagText;

  public final TextView infoText;

  public final PositiveTermsView perkViewPerkPositiveTerms;

  public final TextView validityText;

  /**
   * Parameter order is description, flag, info, terms, validity, matching the field order.
   * Swapping two adjacent TextView arguments would still compile.
   */
  public PerkInfoCommonBinding(LinearLayout rootView, TextView perkViewPerkDescriptionText, TextView flagText, TextView infoText, PositiveTermsView perkViewPerkPositiveTerms, TextView validityText) {
    this.rootView = rootView;
    this.perkViewPerkDescriptionText = perkViewPerkDescriptionText;
    this.flagText = flagText;
    this.infoText = infoText;
    this.perkViewPerkPositiveTerms = perkViewPerkPositiveTerms;
    this.validityText = validityText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
