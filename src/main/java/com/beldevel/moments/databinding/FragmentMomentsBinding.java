/*
 * Binds the moments screen: a ConstraintLayout root with a ViewPager2, a MomentProgressView, a
 * ProgressBar, and the views of an empty state and an error state. bind looks up all ten children
 * in alphabetical id order and builds the binding only when every one is present; the first
 * missing id aborts with a NullPointerException naming it. The binding only holds the views; it
 * sets no visibility, so which state shows is left to the code using the fields.
 */
package com.beldevel.moments.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.beldevel.R;
import com.beldevel.moments.ui.widgets.MomentProgressView;

/** Moments pager with its progress, empty and error states. */
public final class FragmentMomentsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button emptyStateDiscoverMore;

  public final ImageView emptyStateImage;

  public final TextView emptyStateMessage;

  public final TextView emptyStateTitle;

  /**
   * The error state's container as a LinearLayout, bound alongside its reason and title text
   * views, which the binding exposes as fields of their own.
   */
  public final LinearLayout errorState;

  public final TextView errorStateReason;

  public final TextView errorStateTitle;

  /**
   * Bound by its concrete type, so its own methods are reachable without a cast.
   */
  public final MomentProgressView momentProgress;

  public final ProgressBar progressBar;

  public final ViewPager2 viewPager;

  public FragmentMomentsBinding(ConstraintLayout rootView, Button emptyStateDiscoverMore, ImageView emptyStateImage, TextView emptyStateMessage, TextView emptyStateTitle, LinearLayout errorState, TextView errorStateReason, TextView errorStateTitle, MomentProgressView momentProgress, ProgressBar progressBar, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.emptyStateDiscoverMore = emptyStateDiscoverMore;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateTitle = emptyStateTitle;
    this.errorState = errorState;
    this.errorStateReason = errorStateReason;
    this.errorStateTitle = errorStateTitle;
    this.momentProgress = momentProgress;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMomentsBinding bind(View rootView) {
    int id;
    // Ten lookups share one id variable; each step sets it before searching, so on a break it
    // holds exactly the id that failed, for example empty_state_title when the first three were
    // found.
    missingId: {
      id = R.id.empty_state_discover_more;
      Button emptyStateDiscoverMore = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateDiscoverMore == null) {
        break missingId;
      }
      id = R.id.empty_state_image;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }
      id = R.id.empty_state_message;
      TextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }
      id = R.id.empty_state_title;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }
      // error_state is checked before its reason and title, so a layout lacking the whole error
      // block reports error_state.
      id = R.id.error_state;
      LinearLayout errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }
      id = R.id.error_state_reason;
      TextView errorStateReason = ViewBindings.findChildViewById(rootView, id);
      if (errorStateReason == null) {
        break missingId;
      }
      id = R.id.error_state_title;
      TextView errorStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorStateTitle == null) {
        break missingId;
      }
      id = R.id.moment_progress;
      MomentProgressView momentProgress = ViewBindings.findChildViewById(rootView, id);
      if (momentProgress == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // Reached only after all ten views are found; the root must itself be a ConstraintLayout, or
      // this cast throws a ClassCastException instead of the missing-id error.
      return new FragmentMomentsBinding((ConstraintLayout) rootView, emptyStateDiscoverMore, emptyStateImage, emptyStateMessage, emptyStateTitle, errorState, errorStateReason, errorStateTitle, momentProgress, progressBar, viewPager);
    }
    // This String named missingId does not clash with the block label of the same name, because
    // Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
