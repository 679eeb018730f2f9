/*
 * Binds the discovery page under a FrameLayout root: banner, motion layout, placeholder cells,
 * list, refresh layout, chip-row tabs, loading spinner and no-connection view. bind requires all
 * eight. It looks them up one at a time, with id tracking the current one, and throws on the first
 * that is absent. Every lookup starts from the root, not from the motion layout.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.uicomponents.compat.nav.UDChipRowView;
import com.beldevel.uicomponents.compat.learning.UDDiscoveryBannerView;
import com.beldevel.uicomponents.nointerneterrorview.NoInternetErrorView;

/** Discovery page: banner, tabs, list and loading views in a motion layout. */
public final class FragmentDiscoveryPageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final UDDiscoveryBannerView discoveryBanner;

  public final MotionLayout discoveryPageMotionLayout;

  public final LinearLayout fragmentDiscoveryPageEmptyCellsView;

  public final RecyclerView fragmentDiscoveryPageRecyclerView;

  public final SwipeRefreshLayout fragmentDiscoveryPageRefresh;

  public final UDChipRowView fragmentDiscoveryTabs;

  public final ProgressBar fragmentLoadingSpinner;

  /**
   * The field name follows its ID, no_fragment_belre_tia_state_lost_connection_view, which
   * FragmentBelreTiaBinding also uses. Here it is searched for only under this binding's root.
   */
  public final NoInternetErrorView noFragmentBelreTiaStateLostConnectionView;

  /**
   * Nine parameters including the root, in field order. The argument list in bind must keep this
   * order.
   */
  public FragmentDiscoveryPageBinding(FrameLayout rootView, UDDiscoveryBannerView discoveryBanner, MotionLayout discoveryPageMotionLayout, LinearLayout fragmentDiscoveryPageEmptyCellsView, RecyclerView fragmentDiscoveryPageRecyclerView, SwipeRefreshLayout fragmentDiscoveryPageRefresh, UDChipRowView fragmentDiscoveryTabs, ProgressBar fragmentLoadingSpinner, NoInternetErrorView noFragmentBelreTiaStateLostConnectionView) {
    this.rootView = rootView;
    this.discoveryBanner = discoveryBanner;
    this.discoveryPageMotionLayout = discoveryPageMotionLayout;
    this.fragmentDiscoveryPageEmptyCellsView = fragmentDiscoveryPageEmptyCellsView;
    this.fragmentDiscoveryPageRecyclerView = fragmentDiscoveryPageRecyclerView;
    this.fragmentDiscoveryPageRefresh = fragmentDiscoveryPageRefresh;
    this.fragmentDiscoveryTabs = fragmentDiscoveryTabs;
    this.fragmentLoadingSpinner = fragmentLoadingSpinner;
    this.noFragmentBelreTiaStateLostConnectionView = noFragmentBelreTiaStateLostConnectionView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, from banner to no-connection view. If the tabs are missing, for
   * example, five lookups succeed first and fragment_discovery_tabs is reported.
   */
  public static FragmentDiscoveryPageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.discovery_banner;
      UDDiscoveryBannerView discoveryBanner = ViewBindings.findChildViewById(rootView, id);
      if (discoveryBanner == null) {
        break missingId;
      }
      id = R.id.discovery_page_motion_layout;
      MotionLayout discoveryPageMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (discoveryPageMotionLayout == null) {
        break missingId;
      }
      id = R.id.fragment_discovery_page_empty_cells_view;
      LinearLayout fragmentDiscoveryPageEmptyCellsView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDiscoveryPageEmptyCellsView == null) {
        break missingId;
      }
      id = R.id.fragment_discovery_page_recycler_view;
      RecyclerView fragmentDiscoveryPageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDiscoveryPageRecyclerView == null) {
        break missingId;
      }
      id = R.id.fragment_discovery_page_refresh;
      SwipeRefreshLayout fragmentDiscoveryPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDiscoveryPageRefresh == null) {
        break missingId;
      }
      id = R.id.fragment_discovery_tabs;
      UDChipRowView fragmentDiscoveryTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDiscoveryTabs == null) {
        break missingId;
      }
      // The spinner is required like every other child, so a layout without it cannot be bound.
      id = R.id.fragment_loading_spinner;
      ProgressBar fragmentLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoadingSpinner == null) {
        break missingId;
      }
      id = R.id.no_fragment_belre_tia_state_lost_connection_view;
      NoInternetErrorView noFragmentBelreTiaStateLostConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noFragmentBelreTiaStateLostConnectionView == null) {
        break missingId;
      }
      // The root cast happens only once all eight children have been found.
      return new FragmentDiscoveryPageBinding((FrameLayout) rootView, discoveryBanner, discoveryPageMotionLayout, fragmentDiscoveryPageEmptyCellsView, fragmentDiscoveryPageRecyclerView, fragmentDiscoveryPageRefresh, fragmentDiscoveryTabs, fragmentLoadingSpinner, noFragmentBelreTiaStateLostConnectionView);
    }
    // Builds the exception message from the ID left in id by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
