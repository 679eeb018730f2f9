/*
 * Holds typed references to the forgot-password layout's e-mail field wrapper, submit button and
 * support button. bind looks these up by id under the given root, in declaration order, and
 * returns the binding only when all three are present. A missing view ends the search at once with
 * a NullPointerException whose message carries that view's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.components.TertiaryButton;
import com.beldevel.uicomponents.UnidaysEditTextWrapper;

/** Forgot-password form: e-mail field and its two buttons. */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final UnidaysEditTextWrapper forgotEmailEditText;

  public final Button forgotPasswordSubmitButton;

  public final TertiaryButton forgotPasswordSupportButton;

  public FragmentForgotPasswordBinding(LinearLayout rootView, UnidaysEditTextWrapper forgotEmailEditText, Button forgotPasswordSubmitButton, TertiaryButton forgotPasswordSupportButton) {
    this.rootView = rootView;
    this.forgotEmailEditText = forgotEmailEditText;
    this.forgotPasswordSubmitButton = forgotPasswordSubmitButton;
    this.forgotPasswordSupportButton = forgotPasswordSupportButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentForgotPasswordBinding bind(View rootView) {
    int id;
    // Each null lookup jumps out of this block, so at the throw below, id is always the first
    // absent view.
    missingId: {
      id = R.id.forgot_email_edit_text;
      UnidaysEditTextWrapper forgotEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailEditText == null) {
        break missingId;
      }
      id = R.id.forgot_password_submit_button;
      Button forgotPasswordSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSubmitButton == null) {
        break missingId;
      }
      id = R.id.forgot_password_support_button;
      TertiaryButton forgotPasswordSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSupportButton == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, and the three views found are passed in field order.
      return new FragmentForgotPasswordBinding((LinearLayout) rootView, forgotEmailEditText, forgotPasswordSubmitButton, forgotPasswordSupportButton);
    }
    // For example, if every view is present except forgot_password_support_button, two lookups
    // succeed and the message names that button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
