/*
 * Binds the password-reset confirmation layout: four TextViews for the title, explanation, login
 * and support text under a LinearLayout root. bind finds them and stores them in public final
 * fields. If any one is missing, bind throws with its resource name.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Password-reset mail sent: title, explanation and two links. */
public final class FragmentCheckEmailPasswordResetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView checkEmailExplainText;

  public final TextView checkEmailLoginText;

  public final TextView checkEmailSupportText;

  public final TextView checkEmailTitleText;

  /**
   * All four view parameters are TextViews, in the order explain, login, support, title. That
   * order is the only thing tying each argument to its field.
   */
  public FragmentCheckEmailPasswordResetBinding(LinearLayout rootView, TextView checkEmailExplainText, TextView checkEmailLoginText, TextView checkEmailSupportText, TextView checkEmailTitleText) {
    this.rootView = rootView;
    this.checkEmailExplainText = checkEmailExplainText;
    this.checkEmailLoginText = checkEmailLoginText;
    this.checkEmailSupportText = checkEmailSupportText;
    this.checkEmailTitleText = checkEmailTitleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order is explain, login, support, title. The reported ID is the first one absent in
   * that order; with both the login and title views missing, check_email_login_text is named.
   */
  public static FragmentCheckEmailPasswordResetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.check_email_explain_text;
      TextView checkEmailExplainText = ViewBindings.findChildViewById(rootView, id);
      if (checkEmailExplainText == null) {
        break missingId;
      }
      id = R.id.check_email_login_text;
      TextView checkEmailLoginText = ViewBindings.findChildViewById(rootView, id);
      if (checkEmailLoginText == null) {
        break missingId;
      }
      id = R.id.check_email_support_text;
      TextView checkEmailSupportText = ViewBindings.findChildViewById(rootView, id);
      if (checkEmailSupportText == null) {
        break missingId;
      }
      id = R.id.check_email_title_text;
      TextView checkEmailTitleText = ViewBindings.findChildViewById(rootView, id);
      if (checkEmailTitleText == null) {
        break missingId;
      }
      return new FragmentCheckEmailPasswordResetBinding((LinearLayout) rootView, checkEmailExplainText, checkEmailLoginText, checkEmailSupportText, checkEmailTitleText);
    }
    // Reached only when one of the four lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
