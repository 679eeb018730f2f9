/*
 * One OnClickListener class serves four different screens. onClick uses type to pick a branch,
 * casts owner to the class that branch expects, and runs its action. Whoever builds the listener
 * must pair each type with an owner of the matching class. A mismatch is not caught here and fails
 * with ClassCastException when the view is clicked.
 */
package com.beldevel.access.views;

import android.view.View;

import app.base.BaseAuthenticatableActivity;

import com.beldevel.base.WebViewActivity;
import com.beldevel.home.MainActivity;
import com.beldevel.san.inbox.adapter.InboxIntroductionViewHolder;
import com.beldevel.uicomponents.bannernotification.BannerNotification;

import app.loginflow.CheckEmailFragment;

import app.ui.util.ResourcesUtilsKt;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the shared click handlers this listener runs.
    public final int type;
    /**
     * The object whose action runs on click; onClick casts it without any check.
     */
    public final Object owner;

    public ActionClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                IdOfferAccessView.onOfferIdClick((IdOfferAccessView) this.owner, view);
                return;
            case 1: {
                CheckEmailFragment fragment = (CheckEmailFragment) this.owner;
                // Opens a web view on a fixed support address. The title comes from getStringSafe
                // with the fragment's context, the label is Support, and the last argument is
                // Boolean.FALSE.
                WebViewActivity.Companion.start(fragment.getContext(), "https://www.campusoffers.example/support/my-account",
                        ResourcesUtilsKt.getStringSafe(fragment.getContext(), 2131888295), "Support", Boolean.FALSE);
                return;
            }
            case 2: {
                BannerNotification notification = (BannerNotification) this.owner;
                notification.vanishAnimation();
                return;
            }
            default:
                // Every type other than 0, 1 or 2 lands here, so an out-of-range type still casts
                // owner to InboxIntroductionViewHolder.
                InboxIntroductionViewHolder.onIntroductionClick((InboxIntroductionViewHolder) this.owner, view);
                return;
        }
    }
}
