/*
 * Builds the binding for one share-sheet row, a LinearLayout with an icon and a label. The inflate
 * overloads create the row from share_item_view and pass its root to bind, which finds both
 * children or throws naming the first missing id.
 */
package com.beldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** One app of the share sheet: icon and name. */
public final class ShareItemViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView shareItemImageView;

  public final TextView shareItemText;

  public ShareItemViewBinding(LinearLayout rootView, ImageView shareItemImageView, TextView shareItemText) {
    this.rootView = rootView;
    this.shareItemImageView = shareItemImageView;
    this.shareItemText = shareItemText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root belongs to no view group
   * until the caller adds it.
   */
  public static ShareItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShareItemViewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only supplies layout parameters, and attaching
    // is done by hand below so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.share_item_view, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShareItemViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.share_item_image_view;
      ImageView shareItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareItemImageView == null) {
        break missingId;
      }
      id = R.id.share_item_text;
      TextView shareItemText = ViewBindings.findChildViewById(rootView, id);
      if (shareItemText == null) {
        break missingId;
      }
      return new ShareItemViewBinding((LinearLayout) rootView, shareItemImageView, shareItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
