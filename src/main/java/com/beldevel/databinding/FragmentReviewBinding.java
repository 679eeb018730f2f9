/*
 * Binds a LinearLayout with dismiss and write-review buttons; bind finds dismiss first, then
 * write-review, and throws a NullPointerException with the resource name of the first one missing.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Review prompt: write-review and dismiss. */
public final class FragmentReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the view it receives to be this LinearLayout.
   */
  private final LinearLayout rootView;

  public final Button reviewFragmentDismissButton;

  public final Button reviewFragmentWriteReviewButton;

  public FragmentReviewBinding(LinearLayout rootView, Button reviewFragmentDismissButton, Button reviewFragmentWriteReviewButton) {
    this.rootView = rootView;
    this.reviewFragmentDismissButton = reviewFragmentDismissButton;
    this.reviewFragmentWriteReviewButton = reviewFragmentWriteReviewButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentReviewBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the message.
    missingId: {
      id = R.id.review_fragment_dismiss_button;
      Button reviewFragmentDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewFragmentDismissButton == null) {
        break missingId;
      }
      id = R.id.review_fragment_write_review_button;
      Button reviewFragmentWriteReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewFragmentWriteReviewButton == null) {
        break missingId;
      }
      // Both buttons found; neither field is null in an instance made here.
      return new FragmentReviewBinding((LinearLayout) rootView, reviewFragmentDismissButton, reviewFragmentWriteReviewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
