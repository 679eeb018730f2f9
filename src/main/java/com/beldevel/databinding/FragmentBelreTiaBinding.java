/*
 * Binds the Belre Tia page layout under a FrameLayout root. It holds a recycler view, a
 * swipe-refresh layout, two empty-list containers, the freshers container's title, text and image,
 * two buttons, a placeholder cell layout and a no-connection view. bind checks these eleven
 * children in declaration order and writes each ID into id before its lookup. At the first absent
 * view it leaves the labelled block and throws with that view's resource name. All fields are
 * public and final, so callers read the views directly, and the binding does not change after
 * construction.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.uicomponents.nointerneterrorview.NoInternetErrorView;

/** My-brands page: list, refresh, empty states and buttons. */
public final class FragmentBelreTiaBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as FrameLayout.
   */
  private final FrameLayout rootView;

  public final Button fragmentBelreTiaDiscoverButton;

  public final LinearLayout fragmentBelreTiaEmptyCellsView;

  /**
   * The plain empty-list container and the freshers one are separate ConstraintLayouts. Both must
   * be in the layout for bind to succeed.
   */
  public final ConstraintLayout fragmentBelreTiaEmptyListContainerConstraintLayout;

  public final Button fragmentBelreTiaFreshersButton;

  public final ConstraintLayout fragmentBelreTiaFreshersEmptyListContainerConstraintLayout;

  /**
   * The freshers title, explanation and image are bound as their own fields, so callers can reach
   * them without searching inside their container.
   */
  public final TextView fragmentBelreTiaFreshersEmptyListExplanationParagraphTextView;

  public final ImageView fragmentBelreTiaFreshersEmptyListImageView;

  public final TextView fragmentBelreTiaFreshersEmptyListTitleTextView;

  public final RecyclerView fragmentBelreTiaRecyclerView;

  public final SwipeRefreshLayout fragmentBelreTiaRefresh;

  public final NoInternetErrorView noFragmentBelreTiaStateLostConnectionView;

  /**
   * Parameter order matches field order and the argument order in bind. Several parameters share a
   * type: two Buttons, two ConstraintLayouts and two TextViews. Swapping two of the same type
   * still compiles and silently binds each field to the other view.
   */
  public FragmentBelreTiaBinding(FrameLayout rootView, Button fragmentBelreTiaDiscoverButton, LinearLayout fragmentBelreTiaEmptyCellsView, ConstraintLayout fragmentBelreTiaEmptyListContainerConstraintLayout, Button fragmentBelreTiaFreshersButton, ConstraintLayout fragmentBelreTiaFreshersEmptyListContainerConstraintLayout, TextView fragmentBelreTiaFreshersEmptyListExplanationParagraphTextView, ImageView fragmentBelreTiaFreshersEmptyListImageView, TextView fragmentBelreTiaFreshersEmptyListTitleTextView, RecyclerView fragmentBelreTiaRecyclerView, SwipeRefreshLayout fragmentBelreTiaRefresh, NoInternetErrorView noFragmentBelreTiaStateLostConnectionView) {
    this.rootView = rootView;
    this.fragmentBelreTiaDiscoverButton = fragmentBelreTiaDiscoverButton;
    this.fragmentBelreTiaEmptyCellsView = fragmentBelreTiaEmptyCellsView;
    this.fragmentBelreTiaEmptyListContainerConstraintLayout = fragmentBelreTiaEmptyListContainerConstraintLayout;
    this.fragmentBelreTiaFreshersButton = fragmentBelreTiaFreshersButton;
    this.fragmentBelreTiaFreshersEmptyListContainerConstraintLayout = fragmentBelreTiaFreshersEmptyListContainerConstraintLayout;
    this.fragmentBelreTiaFreshersEmptyListExplanationParagraphTextView = fragmentBelreTiaFreshersEmptyListExplanationParagraphTextView;
    this.fragmentBelreTiaFreshersEmptyListImageView = fragmentBelreTiaFreshersEmptyListImageView;
    this.fragmentBelreTiaFreshersEmptyListTitleTextView = fragmentBelreTiaFreshersEmptyListTitleTextView;
    this.fragmentBelreTiaRecyclerView = fragmentBelreTiaRecyclerView;
    this.fragmentBelreTiaRefresh = fragmentBelreTiaRefresh;
    this.noFragmentBelreTiaStateLostConnectionView = noFragmentBelreTiaStateLostConnectionView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Fails fast on the first missing view. With the refresh layout absent, for example, nine
   * lookups succeed, id ends as fragment_belre_tia_refresh, and the no-connection view is never
   * searched for.
   */
  public static FragmentBelreTiaBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_belre_tia_discover_button;
      Button fragmentBelreTiaDiscoverButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBelreTiaDiscoverButton == null) {
        break missingId;
      }
      id = R.id.fragment_belre_tia_empty_cells_view;
      LinearLayout fragmentBelreTiaEmptyCellsView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBelreTiaEmptyCellsView == null) {
        break missingId;
      }
      id = R.id.fragment_belre_tia_empty_list_container_constraintLayout;
      ConstraintLayout fragmentBelreTiaEmptyListContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBelreTiaEmptyListContainerConstraintLayout == null) {
        break missingId;
      }
      id = R.id.fragment_belre_tia_freshers_button;
      Button fragmentBelreTiaFreshersButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBelreTiaFreshersButton == null) {
        break missingId;
      }
      id = R.id.fragment_belre_tia_freshers_empty_list_container_constraintLayout;
      ConstraintLayout fragmentBelreTiaFreshersEmptyListContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBelreTiaFreshersEmptyListContainerConstraintLayout == null) {
        break missingId;
      }
      id = R.id.fragment_belre_tia_freshers_empty_list_explanation_paragraph_textView;
      TextView fragmentBelreTiaFreshersEmptyListExplanationParagraphTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBelreTiaFreshersEmptyListExplanationParagraphTextView == null) {
        break missingId;
      }
      id = R.id.fragment_belre_tia_freshers_empty_list_imageView;
      ImageView fragmentBelreTiaFreshersEmptyListImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBelreTiaFreshersEmptyListImageView == null) {
        break missingId;
      }
      id = R.id.fragment_belre_tia_freshers_empty_list_title_textView;
      TextView fragmentBelreTiaFreshersEmptyListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBelreTiaFreshersEmptyListTitleTextView == null) {
        break missingId;
      }
      id = R.id.fragment_belre_tia_recycler_view;
      RecyclerView fragmentBelreTiaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBelreTiaRecyclerView == null) {
        break missingId;
      }
      id = R.id.fragment_belre_tia_refresh;
      SwipeRefreshLayout fragmentBelreTiaRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBelreTiaRefresh == null) {
        break missingId;
      }
      // This ID begins with no_ rather than fragment_. FragmentDiscoveryPageBinding looks up the
      // same ID, each binding under its own root.
      id = R.id.no_fragment_belre_tia_state_lost_connection_view;
      NoInternetErrorView noFragmentBelreTiaStateLostConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noFragmentBelreTiaStateLostConnectionView == null) {
        break missingId;
      }
      // rootView is cast to FrameLayout only here, after every child has been found.
      return new FragmentBelreTiaBinding((FrameLayout) rootView, fragmentBelreTiaDiscoverButton, fragmentBelreTiaEmptyCellsView, fragmentBelreTiaEmptyListContainerConstraintLayout, fragmentBelreTiaFreshersButton, fragmentBelreTiaFreshersEmptyListContainerConstraintLayout, fragmentBelreTiaFreshersEmptyListExplanationParagraphTextView, fragmentBelreTiaFreshersEmptyListImageView, fragmentBelreTiaFreshersEmptyListTitleTextView, fragmentBelreTiaRecyclerView, fragmentBelreTiaRefresh, noFragmentBelreTiaStateLostConnectionView);
    }
    // The name comes from the last ID assigned, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
