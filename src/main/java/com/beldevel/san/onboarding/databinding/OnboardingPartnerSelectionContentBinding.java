/*
 * Holds the onboarding partner list content: a RecyclerView, a ProgressBar and a TextView under a
 * LinearLayout root. bind looks them up in that order and throws a NullPointerException naming the
 * first missing id. OnboardingPartnerSelectionFragmentBinding calls this bind on its nested
 * content view, so a failure here also ends that outer bind.
 */
package com.beldevel.san.onboarding.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Onboarding partner choice content: list, progress and message. */
public final class OnboardingPartnerSelectionContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView onboardingPartnerSelectionRecycler;

  public final ProgressBar progressBar;

  public final TextView textView2;

  public OnboardingPartnerSelectionContentBinding(LinearLayout rootView, RecyclerView onboardingPartnerSelectionRecycler, ProgressBar progressBar, TextView textView2) {
    this.rootView = rootView;
    this.onboardingPartnerSelectionRecycler = onboardingPartnerSelectionRecycler;
    this.progressBar = progressBar;
    this.textView2 = textView2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The message comes from getResourceName of the id set last; if the recycler and progress bar
   * are found but textView2 is not, it names textView2.
   */
  public static OnboardingPartnerSelectionContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.onboarding_partner_selection_recycler;
      RecyclerView onboardingPartnerSelectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPartnerSelectionRecycler == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }
      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new OnboardingPartnerSelectionContentBinding((LinearLayout) rootView, onboardingPartnerSelectionRecycler, progressBar, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
