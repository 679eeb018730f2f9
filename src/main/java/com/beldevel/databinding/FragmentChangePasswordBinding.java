/*
 * Binds the change-password form under a LinearLayout root: the submit button and the new-password
 * and confirm-password wrappers. bind is the only factory here. It takes an already inflated view
 * and fails with the first missing ID.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.uicomponents.UnidaysEditTextWrapper;

/** Change-password form: two password fields and the submit button. */
public final class FragmentChangePasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button changePasswordCTAButton;

  public final UnidaysEditTextWrapper changePasswordConfirmNewPasswordTextWrapper;

  public final UnidaysEditTextWrapper changePasswordNewPasswordTextWrapper;

  /**
   * Both wrapper parameters share a type and come confirm first, then new. Swapping them in a call
   * compiles and binds each field to the other view.
   */
  public FragmentChangePasswordBinding(LinearLayout rootView, Button changePasswordCTAButton, UnidaysEditTextWrapper changePasswordConfirmNewPasswordTextWrapper, UnidaysEditTextWrapper changePasswordNewPasswordTextWrapper) {
    this.rootView = rootView;
    this.changePasswordCTAButton = changePasswordCTAButton;
    this.changePasswordConfirmNewPasswordTextWrapper = changePasswordConfirmNewPasswordTextWrapper;
    this.changePasswordNewPasswordTextWrapper = changePasswordNewPasswordTextWrapper;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentChangePasswordBinding bind(View rootView) {
    int id;
    missingId: {
      // The button is checked first, so when it is missing the wrappers are never looked up.
      id = R.id.change_password_CTA_button;
      Button changePasswordCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCTAButton == null) {
        break missingId;
      }
      // The confirm field is looked up before the new-password field. If both are missing, the
      // message names change_password_confirm_new_password_text_wrapper.
      id = R.id.change_password_confirm_new_password_text_wrapper;
      UnidaysEditTextWrapper changePasswordConfirmNewPasswordTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordConfirmNewPasswordTextWrapper == null) {
        break missingId;
      }
      id = R.id.change_password_new_password_text_wrapper;
      UnidaysEditTextWrapper changePasswordNewPasswordTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewPasswordTextWrapper == null) {
        break missingId;
      }
      return new FragmentChangePasswordBinding((LinearLayout) rootView, changePasswordCTAButton, changePasswordConfirmNewPasswordTextWrapper, changePasswordNewPasswordTextWrapper);
    }
    // id is whichever of the three IDs was assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
