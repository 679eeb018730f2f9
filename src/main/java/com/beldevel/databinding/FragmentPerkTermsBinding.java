/*
 * Binds a ScrollView page with a negative-terms view and a terms text view; bind looks up the
 * negative-terms view first, then the text, and throws naming the first id it cannot find.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.perk.views.NegativeTermsView;

/** Perk terms page: text and negative terms. */
public final class FragmentPerkTermsBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete ScrollView type; bind's cast needs the passed view to
   * be that ScrollView.
   */
  private final ScrollView rootView;

  public final NegativeTermsView perkTermsNegativeTerms;

  public final TextView perkTermsText;

  public FragmentPerkTermsBinding(ScrollView rootView, NegativeTermsView perkTermsNegativeTerms, TextView perkTermsText) {
    this.rootView = rootView;
    this.perkTermsNegativeTerms = perkTermsNegativeTerms;
    this.perkTermsText = perkTermsText;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentPerkTermsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.perk_terms_negative_terms;
      NegativeTermsView perkTermsNegativeTerms = ViewBindings.findChildViewById(rootView, id);
      if (perkTermsNegativeTerms == null) {
        break missingId;
      }
      id = R.id.perk_terms_text;
      TextView perkTermsText = ViewBindings.findChildViewById(rootView, id);
      if (perkTermsText == null) {
        break missingId;
      }
      // Reached only when both children exist, so both fields are non-null.
      return new FragmentPerkTermsBinding((ScrollView) rootView, perkTermsNegativeTerms, perkTermsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
