/*
 * Holds the main screen's views in one of two shapes. One is a ConstraintLayout root with a
 * banner, app bar, bottom navigation, fragment container and toolbar. The other is a LinearLayout
 * root whose slots hold text views and a terms view. Fields are typed broadly as View or ViewGroup
 * so that either constructor can fill them, and layoutType records which one ran. bind only builds
 * the ConstraintLayout shape: it finds five children by id in order and throws when one is
 * missing.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.beldevel.R;
import com.beldevel.home.views.UnidaysBottomNavigationView;
import com.beldevel.perk.views.PositiveTermsView;
import com.beldevel.uicomponents.bannernotification.BannerNotification;

import androidx.viewbinding.ViewBinding;

public final class MainActivityBinding implements ViewBinding {
    // 0: the root is a ConstraintLayout, 1: a LinearLayout
    public final int layoutType;
    /**
     * This is typed ViewGroup so it can hold either kind of root, and getRoot casts it back
     * according to layoutType.
     */
    public final ViewGroup rootLayout;
    public final View notificationBanner;
    public final View appBarLayout;
    public final View bottomNavigation;
    public final ViewGroup fragmentContainer;
    public final View toolbar;
    public final ViewGroup contentLayout;

    public MainActivityBinding(ConstraintLayout rootLayout, BannerNotification notificationBanner,
                               AppBarLayout appBarLayout, UnidaysBottomNavigationView bottomNavigation,
                               FragmentContainerView fragmentContainer, Toolbar toolbar, ConstraintLayout contentLayout) {
        this.layoutType = 0;
        this.rootLayout = rootLayout;
        this.notificationBanner = notificationBanner;
        this.appBarLayout = appBarLayout;
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
    }

    /**
     * In this shape the slots named for the banner, app bar, bottom navigation and toolbar hold
     * TextViews, and fragmentContainer holds a PositiveTermsView. Callers must check layoutType
     * before casting any field to the type its name suggests.
     */
    public MainActivityBinding(LinearLayout rootLayout, LinearLayout contentLayout,
                               TextView notificationBanner, TextView appBarLayout,
                               TextView bottomNavigation, PositiveTermsView fragmentContainer, TextView toolbar) {
        this.layoutType = 1;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.notificationBanner = notificationBanner;
        this.appBarLayout = appBarLayout;
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    public static MainActivityBinding bind(View view) {
        // contentLayoutId is reassigned inside each lookup call, so after a failed check it holds
        // the id of the child that was not found.
        int contentLayoutId;
        BannerNotification notification = (BannerNotification) ViewBindings.findChildViewById(view, contentLayoutId = R.id.activity_main_header_notification);
        if (notification != null) {
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, contentLayoutId = R.id.appbar);
            if (appBarLayout != null) {
                UnidaysBottomNavigationView bottomNavigation = (UnidaysBottomNavigationView) ViewBindings.findChildViewById(view, contentLayoutId = R.id.bottom_navigation_view);
                if (bottomNavigation != null) {
                    FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, contentLayoutId = R.id.main_activity_fragment_container);
                    if (fragmentContainer != null) {
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, contentLayoutId = R.id.main_activity_toolbar);
                        if (toolbar != null) {
                            ConstraintLayout contentLayout;
                            // Both rootLayout and contentLayout are set to the passed view itself.
                            // That view must be a ConstraintLayout, or the cast throws
                            // ClassCastException.
                            ConstraintLayout rootLayout = contentLayout = (ConstraintLayout) view;
                            return new MainActivityBinding(rootLayout, notification, appBarLayout, bottomNavigation, fragmentContainer, toolbar, contentLayout);
                        }
                    }
                }
            }
        }
        // For example, if the banner, app bar and bottom navigation are present but the fragment
        // container is not, the message names main_activity_fragment_container.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(contentLayoutId)));
    }

    @Override
    public View getRoot() {
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) rootLayout;
            case 1:
            default:
                return (LinearLayout) rootLayout;
        }
    }
}
