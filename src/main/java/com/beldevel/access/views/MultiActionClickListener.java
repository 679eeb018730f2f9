/*
 * Serves seven click actions on different screens from one listener class. onClick picks a branch
 * by type and casts owner to the class that branch needs. Each branch then calls a handler, fires
 * an event, or changes a field on that owner. The caller must match each type to an owner of the
 * right class, since nothing is checked before the cast.
 */
package com.beldevel.access.views;

import android.view.View;

import com.beldevel.components.ViewActionHandler;
import com.beldevel.pages.views.cells.dismissabledisrupter.DismissableMireriaCardCellView;
import com.beldevel.perk.models.PerkViewErrorModel;
import com.beldevel.perk.views.PerkRedeemErrorView;
import com.beldevel.san.onboarding.ui.PartnerItemSelectableTileView;

import competition.CompetitionAdditionalImageFragment;

import account.events.ShowLoginFragmentEvent;

import app.loginflow.CheckEmailPasswordResetFragment;

import settings.AppVersionDialogFragment;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which of the shared click handlers this listener runs.
    public final int type;
    /**
     * The object whose handler runs. Its class depends on type: views for types 0, 3 and 5, an
     * error model for 4, and fragments for the rest.
     */
    public final Object owner;

    public MultiActionClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CodeOfferAccessView.handleLaunchWebsiteClick((CodeOfferAccessView) this.owner, view);
                return;
            case 1: {
                CheckEmailPasswordResetFragment fragment = (CheckEmailPasswordResetFragment) this.owner;
                ViewActionHandler actionHandler = fragment.getViewActionHandler();
                // getViewActionHandler may return null, and then the click does nothing. Otherwise
                // it sends a ShowLoginFragmentEvent built with false and null.
                if (actionHandler != null) {
                    actionHandler.action(new ShowLoginFragmentEvent(false, null));
                }
                return;
            }
            case 2: {
                CompetitionAdditionalImageFragment fragment = (CompetitionAdditionalImageFragment) this.owner;
                fragment.onAdditionalLinkClicked();
                return;
            }
            // Cases 3 to 5 pass the owner and the clicked view to static handlers on the owning
            // view classes (case 3 calls an instance method).
            case 3:
                ((DismissableMireriaCardCellView) this.owner).onCloseButtonClick(view);
                return;
            case 4:
                ((PerkViewErrorModel) this.owner).getAction().run();
                return;
            case 5:
                PartnerItemSelectableTileView.onTileClick((PartnerItemSelectableTileView) this.owner, view);
                return;
            // Types 6 and up, and negative values, all reach this branch.
            default: {
                AppVersionDialogFragment fragment = (AppVersionDialogFragment) this.owner;
                // Each click only adds one to tapCount. Nothing else happens here, and no upper
                // bound is checked.
                fragment.tapCount++;
                return;
            }
        }
    }
}
