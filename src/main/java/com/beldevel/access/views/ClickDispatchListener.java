/*
 * Routes clicks to one of three handlers, each of which needs two objects. onClick switches on
 * type and casts first and second to the classes that branch expects before calling the handler.
 * The listener does no checks, so a wrong pairing fails with ClassCastException at click time.
 */
package com.beldevel.access.views;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import customtabs.CustomTabsService;

import com.beldevel.pages.views.cells.announcementwithimage.AnnouncementImageCellView;
import com.beldevel.settings.licences.models.Library;

import app.content.image.AnnouncementImageCell;

import app.licences.LicenseDetailFragment;

public final class ClickDispatchListener implements View.OnClickListener {
    // Selects which of the shared click handlers this listener runs.
    public final int type;
    public final Object first;
    /**
     * Its meaning depends on type: a Context for type 0, the cell view for type 1, or a Library
     * otherwise.
     */
    public final Object second;

    public ClickDispatchListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AffiliateMultiUseCodeView.onUseCodeNowClick((AffiliateMultiUseCodeView) this.first, (Context) this.second, view);
                return;
            case 1:
                // Here first is the cell data and second is the view that shows it.
                AnnouncementImageCellView.Companion.onItemClicked$app((AnnouncementImageCell) this.first, (AnnouncementImageCellView) this.second, view);
                return;
            // Any type other than 0 and 1 opens the library's repository link through the
            // fragment's chromeClient. requireActivity throws IllegalStateException if the
            // fragment is not attached.
            default: {
                LicenseDetailFragment fragment = (LicenseDetailFragment) this.first;
                Library library = (Library) this.second;
                CustomTabsService chromeClient = fragment.chromeClient;
                FragmentActivity activity = fragment.requireActivity();
                chromeClient.openUrl(activity, library.getRepositoryLink());
                return;
            }
        }
    }
}
