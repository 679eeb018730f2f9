/*
 * Holds the registration form's root ScrollView with its gender dropdown, login and register
 * buttons, header text and a nested binding for the terms acknowledgement. There is no bind
 * method, so an instance comes only from the public constructor, which stores its arguments
 * without checking them for null.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.binding.SwitchableTextBinding;
import com.beldevel.account.ui.components.GenderSelectionDropdown;
import com.beldevel.components.TertiaryButton;

/** Registration form content (the scroll view inside fragment_registration_with_progress). */
public final class FragmentRegistrationBinding implements ViewBinding {
  private final ScrollView rootView;

  public final GenderSelectionDropdown genderSelectionDropdown;

  public final TertiaryButton loginRegisterButton;

  public final TextView registrationHeaderText;

  public final Button registrationRegisterButton;

  /**
   * A nested binding object rather than a view.
   */
  public final SwitchableTextBinding registrationTosAcknowledgementLayout;

  public FragmentRegistrationBinding(ScrollView rootView, GenderSelectionDropdown genderSelectionDropdown, TertiaryButton loginRegisterButton, TextView registrationHeaderText, Button registrationRegisterButton, SwitchableTextBinding registrationTosAcknowledgementLayout) {
    this.rootView = rootView;
    this.genderSelectionDropdown = genderSelectionDropdown;
    this.loginRegisterButton = loginRegisterButton;
    this.registrationHeaderText = registrationHeaderText;
    this.registrationRegisterButton = registrationRegisterButton;
    this.registrationTosAcknowledgementLayout = registrationTosAcknowledgementLayout;
  }

  @Override
  public ScrollView getRoot() {
    // Returns the stored root with its ScrollView type, as passed to the constructor.
    return rootView;
  }
}
