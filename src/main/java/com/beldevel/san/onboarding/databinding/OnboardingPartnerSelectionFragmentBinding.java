/*
 * Holds the onboarding partner screen: a complete button, a scroll view and a nested binding for
 * the list content, under a ConstraintLayout root. bind checks the button first. It then finds the
 * content view and binds it through OnboardingPartnerSelectionContentBinding.bind, and checks the
 * scroll view last.
 */
package com.beldevel.san.onboarding.databinding;

import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Onboarding partner choice: scrolling content and the complete button. */
public final class OnboardingPartnerSelectionFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button onboardingCompleteButton;

  /**
   * Built from the content view during bind, so its recycler, progress bar and text view are
   * present whenever this binding exists.
   */
  public final OnboardingPartnerSelectionContentBinding onboardingPartnerSelectionContent;

  public final NestedScrollView onboardingPartnerSelectionScrollview;

  public OnboardingPartnerSelectionFragmentBinding(ConstraintLayout rootView, Button onboardingCompleteButton, OnboardingPartnerSelectionContentBinding onboardingPartnerSelectionContent, NestedScrollView onboardingPartnerSelectionScrollview) {
    this.rootView = rootView;
    this.onboardingCompleteButton = onboardingCompleteButton;
    this.onboardingPartnerSelectionContent = onboardingPartnerSelectionContent;
    this.onboardingPartnerSelectionScrollview = onboardingPartnerSelectionScrollview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OnboardingPartnerSelectionFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.onboarding_complete_button;
      Button onboardingCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCompleteButton == null) {
        break missingId;
      }
      id = R.id.onboarding_partner_selection_content;
      View onboardingPartnerSelectionContentView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPartnerSelectionContentView == null) {
        break missingId;
      }
      // The nested bind runs before the scroll view is checked and throws its own exception, so a
      // layout missing both the progress bar and the scroll view fails naming progressBar, and the
      // outer message is never built.
      OnboardingPartnerSelectionContentBinding onboardingPartnerSelectionContent = OnboardingPartnerSelectionContentBinding.bind(onboardingPartnerSelectionContentView);
      id = R.id.onboarding_partner_selection_scrollview;
      NestedScrollView onboardingPartnerSelectionScrollview = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPartnerSelectionScrollview == null) {
        break missingId;
      }
      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new OnboardingPartnerSelectionFragmentBinding((ConstraintLayout) rootView, onboardingCompleteButton, onboardingPartnerSelectionContent, onboardingPartnerSelectionScrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
