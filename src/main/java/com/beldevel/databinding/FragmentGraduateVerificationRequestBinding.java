/*
 * Binds a LinearLayout holding a get-grad-account button and a body text view, keeping direct
 * references to both. bind looks up the button first, then the text view, stopping at the first
 * absent one and throwing with its resource name. The public constructor lets a caller assemble an
 * instance from views it already holds, without these checks.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Graduate verification request: body text and the get-account button. */
public final class FragmentGraduateVerificationRequestBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exposed through getRoot with its concrete LinearLayout type.
   */
  private final LinearLayout rootView;

  public final Button fragmentGraduateVerificationRequestGetGradAccountButton;

  public final TextView fragmentGraduateVerificationRequestTextBodyTextview;

  public FragmentGraduateVerificationRequestBinding(LinearLayout rootView, Button fragmentGraduateVerificationRequestGetGradAccountButton, TextView fragmentGraduateVerificationRequestTextBodyTextview) {
    this.rootView = rootView;
    this.fragmentGraduateVerificationRequestGetGradAccountButton = fragmentGraduateVerificationRequestGetGradAccountButton;
    this.fragmentGraduateVerificationRequestTextBodyTextview = fragmentGraduateVerificationRequestTextBodyTextview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentGraduateVerificationRequestBinding bind(View rootView) {
    int id;
    // break missingId skips the return and falls to the throw with id still naming the view that
    // was not found.
    missingId: {
      id = R.id.fragment_graduate_verification_request_get_grad_account_button;
      Button fragmentGraduateVerificationRequestGetGradAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGraduateVerificationRequestGetGradAccountButton == null) {
        break missingId;
      }
      id = R.id.fragment_graduate_verification_request_text_body_textview;
      TextView fragmentGraduateVerificationRequestTextBodyTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGraduateVerificationRequestTextBodyTextview == null) {
        break missingId;
      }
      // Both lookups succeeded; the cast assumes the passed view is the LinearLayout root itself,
      // not one of its children.
      return new FragmentGraduateVerificationRequestBinding((LinearLayout) rootView, fragmentGraduateVerificationRequestGetGradAccountButton, fragmentGraduateVerificationRequestTextBodyTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
