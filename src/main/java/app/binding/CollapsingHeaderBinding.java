/*
 * Holds direct references to the views of a collapsing header screen: a coordinator root
 * containing a banner, an app bar with a collapsing toolbar, a header cell and a toolbar. The
 * caller constructs it with views it has already found. No lookup or null check happens here, so
 * each field holds exactly what was passed in.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.beldevel.pages.views.cells.partnerfollowheader.PartnerHeaderCellView;
import com.beldevel.uicomponents.bannernotification.BannerNotification;
import com.beldevel.uicomponents.collapsingtoolbar.UnidaysCollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;

public final class CollapsingHeaderBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final BannerNotification banner;
    public final AppBarLayout appBar;
    public final UnidaysCollapsingToolbarLayout collapsingToolbar;
    public final PartnerHeaderCellView headerCell;
    public final Toolbar toolbar;

    public CollapsingHeaderBinding(CoordinatorLayout root, BannerNotification banner, AppBarLayout appBar,
                                   UnidaysCollapsingToolbarLayout collapsingToolbar, PartnerHeaderCellView headerCell,
                                   Toolbar toolbar) {
        this.root = root;
        this.banner = banner;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.headerCell = headerCell;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // getRoot returns the coordinator, which is the top of the hierarchy this binding
        // describes.
        return root;
    }
}
