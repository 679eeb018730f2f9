/*
 * Holds references to the partner page's empty-state layout, list, swipe-to-refresh container and
 * no-internet view, all under a FrameLayout root. bind resolves the four ids in that order and
 * returns only when every one is found. The first missing one is reported by resource name in a
 * NullPointerException.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.uicomponents.nointerneterrorview.NoInternetErrorView;

/** Partner page content: list, refresh, empty and offline views. */
public final class FragmentPartnerPageBinding implements ViewBinding {
  /**
   * Root FrameLayout returned by getRoot; bind's cast requires its argument to be this view.
   */
  private final FrameLayout rootView;

  public final LinearLayout fragmentPartnerPageEmptyCellsView;

  public final RecyclerView fragmentPartnerPageRecyclerView;

  /**
   * Lookups search below rootView at any depth, so this container and the list can be nested or
   * siblings without changing bind.
   */
  public final SwipeRefreshLayout fragmentPartnerPageRefresh;

  public final NoInternetErrorView noFragmentPartnerPageStateLostConnectionView;

  public FragmentPartnerPageBinding(FrameLayout rootView, LinearLayout fragmentPartnerPageEmptyCellsView, RecyclerView fragmentPartnerPageRecyclerView, SwipeRefreshLayout fragmentPartnerPageRefresh, NoInternetErrorView noFragmentPartnerPageStateLostConnectionView) {
    this.rootView = rootView;
    this.fragmentPartnerPageEmptyCellsView = fragmentPartnerPageEmptyCellsView;
    this.fragmentPartnerPageRecyclerView = fragmentPartnerPageRecyclerView;
    this.fragmentPartnerPageRefresh = fragmentPartnerPageRefresh;
    this.noFragmentPartnerPageStateLostConnectionView = noFragmentPartnerPageStateLostConnectionView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentPartnerPageBinding bind(View rootView) {
    int id;
    // Because id is assigned before each lookup, a break leaves it on the failed view: if only the
    // refresh container is missing, the message names fragment_partner_page_refresh.
    missingId: {
      id = R.id.fragment_partner_page_empty_cells_view;
      LinearLayout fragmentPartnerPageEmptyCellsView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPartnerPageEmptyCellsView == null) {
        break missingId;
      }
      id = R.id.fragment_partner_page_recycler_view;
      RecyclerView fragmentPartnerPageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPartnerPageRecyclerView == null) {
        break missingId;
      }
      id = R.id.fragment_partner_page_refresh;
      SwipeRefreshLayout fragmentPartnerPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPartnerPageRefresh == null) {
        break missingId;
      }
      id = R.id.no_fragment_partner_page_state_lost_connection_view;
      NoInternetErrorView noFragmentPartnerPageStateLostConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noFragmentPartnerPageStateLostConnectionView == null) {
        break missingId;
      }
      // The cast and constructor run only after all four checks pass.
      return new FragmentPartnerPageBinding((FrameLayout) rootView, fragmentPartnerPageEmptyCellsView, fragmentPartnerPageRecyclerView, fragmentPartnerPageRefresh, noFragmentPartnerPageStateLostConnectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
