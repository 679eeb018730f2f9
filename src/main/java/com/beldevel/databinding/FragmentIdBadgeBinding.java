/*
 * Gives typed access to the ID badge page: header images, icon and text, the name, institution,
 * reverify and verified-detail texts, two buttons, and a nested binding for the photo sub-layout.
 * bind walks twelve ids in a fixed order, stops at the first view it cannot find and throws a
 * NullPointerException carrying that id's resource name. The photo view is found as a plain View
 * and handed to ViewIdBadgePhotoBinding.bind, which runs before the lookups after it, so anything
 * that call throws surfaces before a later missing view is reported. The constructor is private,
 * so bind is the only way to get an instance.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.components.IDBadgeIconView;

/** ID badge page (res/layout/fragment_id_badge.xml). */
public final class FragmentIdBadgeBinding implements ViewBinding {
  /**
   * Root LinearLayout; bind obtains it by casting its argument, which must therefore be the
   * layout's top view.
   */
  private final LinearLayout rootView;

  public final ImageView fragmentIdBadgeHeaderCrossImageview;

  /**
   * The lookup result is cast by assignment, so if this id sits on a view of another class, bind
   * fails with ClassCastException rather than the missing-view error.
   */
  public final IDBadgeIconView fragmentIdBadgeHeaderIcon;

  public final ImageView fragmentIdBadgeHeaderLinesImageview;

  public final TextView fragmentIdBadgeHeaderTextview;

  public final TextView fragmentIdBadgeReverifyText;

  public final TextView idBadgeChangeInstitutionText;

  public final TextView idBadgeInstitutionText;

  public final TextView idBadgeName;

  /**
   * Holds a binding object built from the photo view, not the view itself.
   */
  public final ViewIdBadgePhotoBinding idBadgePhoto;

  public final TextView idBadgeVerifiedDetailText;

  public final Button onlineButton;

  public final Button partnerButton;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private FragmentIdBadgeBinding(LinearLayout rootView, ImageView fragmentIdBadgeHeaderCrossImageview, IDBadgeIconView fragmentIdBadgeHeaderIcon, ImageView fragmentIdBadgeHeaderLinesImageview, TextView fragmentIdBadgeHeaderTextview, TextView fragmentIdBadgeReverifyText, TextView idBadgeChangeInstitutionText, TextView idBadgeInstitutionText, TextView idBadgeName, ViewIdBadgePhotoBinding idBadgePhoto, TextView idBadgeVerifiedDetailText, Button onlineButton, Button partnerButton) {
    this.rootView = rootView;
    this.fragmentIdBadgeHeaderCrossImageview = fragmentIdBadgeHeaderCrossImageview;
    this.fragmentIdBadgeHeaderIcon = fragmentIdBadgeHeaderIcon;
    this.fragmentIdBadgeHeaderLinesImageview = fragmentIdBadgeHeaderLinesImageview;
    this.fragmentIdBadgeHeaderTextview = fragmentIdBadgeHeaderTextview;
    this.fragmentIdBadgeReverifyText = fragmentIdBadgeReverifyText;
    this.idBadgeChangeInstitutionText = idBadgeChangeInstitutionText;
    this.idBadgeInstitutionText = idBadgeInstitutionText;
    this.idBadgeName = idBadgeName;
    this.idBadgePhoto = idBadgePhoto;
    this.idBadgeVerifiedDetailText = idBadgeVerifiedDetailText;
    this.onlineButton = onlineButton;
    this.partnerButton = partnerButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentIdBadgeBinding bind(View rootView) {
    // Tracks the current lookup so the error path can report which of the twelve ids was missing.
    int id;
    missingId: {
      id = R.id.fragment_id_badge_header_cross_imageview;
      ImageView fragmentIdBadgeHeaderCrossImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIdBadgeHeaderCrossImageview == null) {
        break missingId;
      }
      id = R.id.fragment_id_badge_header_icon;
      IDBadgeIconView fragmentIdBadgeHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIdBadgeHeaderIcon == null) {
        break missingId;
      }
      id = R.id.fragment_id_badge_header_lines_imageview;
      ImageView fragmentIdBadgeHeaderLinesImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIdBadgeHeaderLinesImageview == null) {
        break missingId;
      }
      id = R.id.fragment_id_badge_header_textview;
      TextView fragmentIdBadgeHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIdBadgeHeaderTextview == null) {
        break missingId;
      }
      id = R.id.fragment_id_badge_reverify_text;
      TextView fragmentIdBadgeReverifyText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIdBadgeReverifyText == null) {
        break missingId;
      }
      id = R.id.id_badge_change_institution_text;
      TextView idBadgeChangeInstitutionText = ViewBindings.findChildViewById(rootView, id);
      if (idBadgeChangeInstitutionText == null) {
        break missingId;
      }
      id = R.id.id_badge_institution_text;
      TextView idBadgeInstitutionText = ViewBindings.findChildViewById(rootView, id);
      if (idBadgeInstitutionText == null) {
        break missingId;
      }
      id = R.id.id_badge_name;
      TextView idBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (idBadgeName == null) {
        break missingId;
      }
      id = R.id.id_badge_photo;
      // Looked up as a plain View because it is only passed on to ViewIdBadgePhotoBinding.bind
      // below.
      View idBadgePhoto = ViewBindings.findChildViewById(rootView, id);
      if (idBadgePhoto == null) {
        break missingId;
      }
      // Binds the photo's own children now, before the remaining lookups; an exception from this
      // call propagates out of bind unchanged.
      ViewIdBadgePhotoBinding binding_idBadgePhoto = ViewIdBadgePhotoBinding.bind(idBadgePhoto);
      id = R.id.id_badge_verified_detail_text;
      TextView idBadgeVerifiedDetailText = ViewBindings.findChildViewById(rootView, id);
      if (idBadgeVerifiedDetailText == null) {
        break missingId;
      }
      id = R.id.online_button;
      Button onlineButton = ViewBindings.findChildViewById(rootView, id);
      if (onlineButton == null) {
        break missingId;
      }
      id = R.id.partner_button;
      Button partnerButton = ViewBindings.findChildViewById(rootView, id);
      if (partnerButton == null) {
        break missingId;
      }
      // All twelve lookups passed; argument order must match the constructor's parameter list
      // exactly, since several neighbours share the TextView type and a swap would still compile.
      return new FragmentIdBadgeBinding((LinearLayout) rootView, fragmentIdBadgeHeaderCrossImageview, fragmentIdBadgeHeaderIcon, fragmentIdBadgeHeaderLinesImageview, fragmentIdBadgeHeaderTextview, fragmentIdBadgeReverifyText, idBadgeChangeInstitutionText, idBadgeInstitutionText, idBadgeName, binding_idBadgePhoto, idBadgeVerifiedDetailText, onlineButton, partnerButton);
    }
    // Converts the failing id, for example the one for partner_button when only that view is
    // absent, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
