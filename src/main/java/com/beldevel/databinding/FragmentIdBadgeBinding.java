package com.beldevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.components.IDBadgeIconView;

/** ID badge page: photo badge and the verified-detail line. */
public final class FragmentIdBadgeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final IDBadgeIconView idBadgePhoto;

  public final TextView idBadgeVerifiedDetailText;

  public FragmentIdBadgeBinding(LinearLayout rootView, IDBadgeIconView idBadgePhoto, TextView idBadgeVerifiedDetailText) {
    this.rootView = rootView;
    this.idBadgePhoto = idBadgePhoto;
    this.idBadgeVerifiedDetailText = idBadgeVerifiedDetailText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentIdBadgeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.id_badge_photo;
      IDBadgeIconView idBadgePhoto = ViewBindings.findChildViewById(rootView, id);
      if (idBadgePhoto == null) {
        break missingId;
      }
      id = R.id.id_badge_verified_detail_text;
      TextView idBadgeVerifiedDetailText = ViewBindings.findChildViewById(rootView, id);
      if (idBadgeVerifiedDetailText == null) {
        break missingId;
      }
      return new FragmentIdBadgeBinding((LinearLayout) rootView, idBadgePhoto, idBadgeVerifiedDetailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
