/*
 * Binds a LinearLayout holding a redeem sub-layout and a ShareButton. bind finds the redeem view
 * by id, wraps it with PerkRedeemBinding.bind, then finds the share button, throwing with the
 * resource name of the first id that has no view.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.PerkRedeemBinding;
import com.beldevel.R;
import com.beldevel.sharing.ShareButton;

/** Offer redeem page: the redeem view and the share button. */
public final class FragmentOfferRedeemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A nested binding for the redeem sub-layout, not a view.
   */
  public final PerkRedeemBinding accessRedeemView;

  public final ShareButton accessShareButton;

  public FragmentOfferRedeemBinding(LinearLayout rootView, PerkRedeemBinding accessRedeemView, ShareButton accessShareButton) {
    this.rootView = rootView;
    this.accessRedeemView = accessRedeemView;
    this.accessShareButton = accessShareButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentOfferRedeemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.access_redeem_view;
      View accessRedeemViewView = ViewBindings.findChildViewById(rootView, id);
      if (accessRedeemViewView == null) {
        break missingId;
      }
      // Runs before the share button lookup, so an exception from the nested bind propagates first
      // even if the share button is also missing.
      PerkRedeemBinding accessRedeemView = PerkRedeemBinding.bind(accessRedeemViewView);
      id = R.id.access_share_button;
      ShareButton accessShareButton = ViewBindings.findChildViewById(rootView, id);
      if (accessShareButton == null) {
        break missingId;
      }
      // Both parts resolved; rootView must itself be a LinearLayout for the cast.
      return new FragmentOfferRedeemBinding((LinearLayout) rootView, accessRedeemView, accessShareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
