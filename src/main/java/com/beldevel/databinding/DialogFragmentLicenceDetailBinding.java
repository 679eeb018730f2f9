/*
 * Binds the licence detail dialog: a nested header binding and the licence text, under a
 * LinearLayout root. bind finds the header container view, binds it through
 * LicenceDetailHeaderBinding.bind, and only then looks for the text view.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Licence detail dialog: header and licence text. */
public final class DialogFragmentLicenceDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LicenceDetailHeaderBinding licenceDetailHeaderContainer;

  public final TextView licenceDetailLicenceText;

  public DialogFragmentLicenceDetailBinding(LinearLayout rootView, LicenceDetailHeaderBinding licenceDetailHeaderContainer, TextView licenceDetailLicenceText) {
    this.rootView = rootView;
    this.licenceDetailHeaderContainer = licenceDetailHeaderContainer;
    this.licenceDetailLicenceText = licenceDetailLicenceText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentLicenceDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.licence_detail_header_container;
      View licenceDetailHeaderContainerView = ViewBindings.findChildViewById(rootView, id);
      if (licenceDetailHeaderContainerView == null) {
        break missingId;
      }
      // The nested binding is created before the text view is checked. Its bind therefore runs
      // even when licence_detail_licence_text turns out to be missing and this method then throws.
      LicenceDetailHeaderBinding licenceDetailHeaderContainer = LicenceDetailHeaderBinding.bind(licenceDetailHeaderContainerView);
      id = R.id.licence_detail_licence_text;
      TextView licenceDetailLicenceText = ViewBindings.findChildViewById(rootView, id);
      if (licenceDetailLicenceText == null) {
        break missingId;
      }
      return new DialogFragmentLicenceDetailBinding((LinearLayout) rootView, licenceDetailHeaderContainer, licenceDetailLicenceText);
    }
    // id names either the header container or the licence text, whichever lookup came back null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
