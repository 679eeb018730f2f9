/*
 * Binds the main screen layout to typed views: the app bar, a banner notification, the bottom
 * navigation, the fragment container, the toolbar with its tab layout and a CoordinatorLayout for
 * snackbars. It offers only bind, so the caller inflates or already holds the root view and passes
 * it in. bind looks up seven children in a fixed order and stops at the first absent one with a
 * NullPointerException naming its resource id.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.home.views.UnidaysBottomNavigationView;
import com.beldevel.uicomponents.DiscoveryTabLayout;
import com.beldevel.uicomponents.bannernotification.BannerNotification;
import com.google.android.material.appbar.AppBarLayout;

/** Main activity content: banner, toolbar with tabs, fragment container, bottom navigation and snackbar anchor. */
public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appbar;

  public final BannerNotification bannerNotification;

  public final UnidaysBottomNavigationView bottomNavigationView;

  public final FragmentContainerView mainActivityFragmentContainer;

  public final Toolbar mainActivityToolbar;

  public final DiscoveryTabLayout mainActivityToolbarTabs;

  public final CoordinatorLayout snackbarPosition;

  public ActivityMainBinding(ConstraintLayout rootView, AppBarLayout appbar, BannerNotification bannerNotification, UnidaysBottomNavigationView bottomNavigationView, FragmentContainerView mainActivityFragmentContainer, Toolbar mainActivityToolbar, DiscoveryTabLayout mainActivityToolbarTabs, CoordinatorLayout snackbarPosition) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerNotification = bannerNotification;
    this.bottomNavigationView = bottomNavigationView;
    this.mainActivityFragmentContainer = mainActivityFragmentContainer;
    this.mainActivityToolbar = mainActivityToolbar;
    this.mainActivityToolbarTabs = mainActivityToolbarTabs;
    this.snackbarPosition = snackbarPosition;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the layout root itself. Its children are searched, and it is cast to
   * ConstraintLayout only after every lookup has succeeded.
   */
  public static ActivityMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The banner is found by activity_main_header_notification, which differs from the field
      // name. A layout change must keep this resource id, not the field name.
      id = R.id.activity_main_header_notification;
      BannerNotification bannerNotification = ViewBindings.findChildViewById(rootView, id);
      if (bannerNotification == null) {
        break missingId;
      }
      id = R.id.bottom_navigation_view;
      UnidaysBottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }
      id = R.id.main_activity_fragment_container;
      FragmentContainerView mainActivityFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityFragmentContainer == null) {
        break missingId;
      }
      id = R.id.main_activity_toolbar;
      Toolbar mainActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityToolbar == null) {
        break missingId;
      }
      id = R.id.main_activity_toolbar_tabs;
      DiscoveryTabLayout mainActivityToolbarTabs = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityToolbarTabs == null) {
        break missingId;
      }
      // snackbarPosition is the last check, so it is reported only when all six views before it
      // were found.
      id = R.id.snackbarPosition;
      CoordinatorLayout snackbarPosition = ViewBindings.findChildViewById(rootView, id);
      if (snackbarPosition == null) {
        break missingId;
      }
      // Each argument is known to be non-null here, so every field of the returned binding holds a
      // view.
      return new ActivityMainBinding((ConstraintLayout) rootView, appbar, bannerNotification, bottomNavigationView, mainActivityFragmentContainer, mainActivityToolbar, mainActivityToolbarTabs, snackbarPosition);
    }
    // getResourceName turns the numeric id into its full name. A missing app bar, for example, is
    // reported in the form package:id/appbar rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
