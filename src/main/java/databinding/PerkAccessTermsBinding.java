/*
 * Holds a perk's terms block under a LinearLayout root: a terms text, a NegativeTermsView and a
 * QuantinaryButton. Each is set once in the constructor and kept in a public final field.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.beldevel.components.QuantinaryButton;
import com.beldevel.perk.views.NegativeTermsView;

/** Perk terms and conditions block. */
public final class PerkAccessTermsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView perkAccessTermsAndConditions;

  public final NegativeTermsView perkAccessTermsAndConditionsNegativeTerms;

  public final QuantinaryButton perkAccessTermsButton;

  public PerkAccessTermsBinding(LinearLayout rootView, TextView perkAccessTermsAndConditions, NegativeTermsView perkAccessTermsAndConditionsNegativeTerms, QuantinaryButton perkAccessTermsButton) {
    this.rootView = rootView;
    this.perkAccessTermsAndConditions = perkAccessTermsAndConditions;
    this.perkAccessTermsAndConditionsNegativeTerms = perkAccessTermsAndConditionsNegativeTerms;
    this.perkAccessTermsButton = perkAccessTermsButton;
  }

  /**
   * Keeping the LinearLayout type lets callers change its children without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
