/*
 * Holds the onboarding category screen's views: a button, a RecyclerView and a TextView under a
 * ConstraintLayout root. bind finds the three children in that order and throws on the first one
 * missing, naming its id.
 */
package com.beldevel.san.onboarding.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Onboarding category choice: title, list and next button. */
public final class OnboardingCategorySelectFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button buttonFirst;

  public final RecyclerView recycler;

  public final TextView textviewFirst;

  public OnboardingCategorySelectFragmentBinding(ConstraintLayout rootView, Button buttonFirst, RecyclerView recycler, TextView textviewFirst) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.recycler = recycler;
    this.textviewFirst = textviewFirst;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * id always holds the id of the view being looked up, so after a break the message names that
   * view; with the button and list present and no text view, it names textview_first.
   */
  public static OnboardingCategorySelectFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_first;
      Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      id = R.id.textview_first;
      TextView textviewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textviewFirst == null) {
        break missingId;
      }
      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new OnboardingCategorySelectFragmentBinding((ConstraintLayout) rootView, buttonFirst, recycler, textviewFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
