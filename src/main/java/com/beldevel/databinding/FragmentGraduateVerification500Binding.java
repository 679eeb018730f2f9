/*
 * Holds typed references to the cancel button, retry button and title of a LinearLayout-rooted
 * error layout. bind looks the three children up by id in the order cancel, retry, title, and
 * returns an instance only when all three exist. Otherwise it throws a NullPointerException naming
 * the first missing id, so with retry and title both absent the message names retry.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Graduate verification, server error: title, retry and cancel. */
public final class FragmentGraduateVerification500Binding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the bound view itself to be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final Button fragmentGraduateVerification500CancelButton;

  public final Button fragmentGraduateVerification500RetryButton;

  public final TextView fragmentGraduateVerification500TitleTextview;

  public FragmentGraduateVerification500Binding(LinearLayout rootView, Button fragmentGraduateVerification500CancelButton, Button fragmentGraduateVerification500RetryButton, TextView fragmentGraduateVerification500TitleTextview) {
    this.rootView = rootView;
    this.fragmentGraduateVerification500CancelButton = fragmentGraduateVerification500CancelButton;
    this.fragmentGraduateVerification500RetryButton = fragmentGraduateVerification500RetryButton;
    this.fragmentGraduateVerification500TitleTextview = fragmentGraduateVerification500TitleTextview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentGraduateVerification500Binding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still set
    // to the view that was missing.
    missingId: {
      id = R.id.fragment_graduate_verification_500_cancel_button;
      Button fragmentGraduateVerification500CancelButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGraduateVerification500CancelButton == null) {
        break missingId;
      }
      id = R.id.fragment_graduate_verification_500_retry_button;
      Button fragmentGraduateVerification500RetryButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGraduateVerification500RetryButton == null) {
        break missingId;
      }
      id = R.id.fragment_graduate_verification_500_title_textview;
      TextView fragmentGraduateVerification500TitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGraduateVerification500TitleTextview == null) {
        break missingId;
      }
      // Every field is non-null here, since any earlier null check would have left the block.
      return new FragmentGraduateVerification500Binding((LinearLayout) rootView, fragmentGraduateVerification500CancelButton, fragmentGraduateVerification500RetryButton, fragmentGraduateVerification500TitleTextview);
    }
    // The id is turned into its resource entry name so the exception says which child is absent,
    // not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
