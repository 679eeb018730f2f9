/*
 * Binds the partner page layout under a CoordinatorLayout root: the notification banner, app bar,
 * partner header, fragment container, toolbar and collapsing toolbar. inflate creates the layout
 * without attaching it, so it gets the layout's own root, then adds it to parent when asked and
 * hands it to bind. bind checks the six children in field order and stops at the first absent one,
 * so the message names a single ID even when several are missing.
 */
package com.beldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.pages.views.cells.partnerfollowheader.PartnerHeaderCellView;
import com.beldevel.uicomponents.bannernotification.BannerNotification;
import com.google.android.material.appbar.AppBarLayout;

/** Partner page activity: collapsing header, toolbar and notification banner. */
public final class ActivityPartnerPageBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final BannerNotification activityPartnerPageHeaderNotification;

  public final AppBarLayout appbar;

  public final PartnerHeaderCellView partnerHeaderView;

  public final FrameLayout partnerPageFragmentContainer;

  public final Toolbar toolbar;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Stores the views it is given without checking them. bind is the path that makes sure none of
   * them is null.
   */
  public ActivityPartnerPageBinding(CoordinatorLayout rootView, BannerNotification activityPartnerPageHeaderNotification, AppBarLayout appbar, PartnerHeaderCellView partnerHeaderView, FrameLayout partnerPageFragmentContainer, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbarLayout) {
    this.rootView = rootView;
    this.activityPartnerPageHeaderNotification = activityPartnerPageHeaderNotification;
    this.appbar = appbar;
    this.partnerHeaderView = partnerHeaderView;
    this.partnerPageFragmentContainer = partnerPageFragmentContainer;
    this.toolbar = toolbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityPartnerPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it. The
   * view is added after inflation, so the view passed to bind is still the layout root.
   */
  public static ActivityPartnerPageBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_partner_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which ID is reported. With the header view and the toolbar both
   * missing, the banner and app bar are found, and partner_header_view is named.
   */
  public static ActivityPartnerPageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.activity_partner_page_header_notification;
      BannerNotification activityPartnerPageHeaderNotification = ViewBindings.findChildViewById(rootView, id);
      if (activityPartnerPageHeaderNotification == null) {
        break missingId;
      }
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      id = R.id.partner_header_view;
      PartnerHeaderCellView partnerHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (partnerHeaderView == null) {
        break missingId;
      }
      id = R.id.partner_page_fragment_container;
      FrameLayout partnerPageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (partnerPageFragmentContainer == null) {
        break missingId;
      }
      // The toolbar and the collapsing toolbar are each searched for from rootView, not from
      // inside the app bar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }
      return new ActivityPartnerPageBinding((CoordinatorLayout) rootView, activityPartnerPageHeaderNotification, appbar, partnerHeaderView, partnerPageFragmentContainer, toolbar, collapsingToolbarLayout);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
