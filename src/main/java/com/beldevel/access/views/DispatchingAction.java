/*
 * Routes an emitted value to one of four fixed owners, chosen by type, as a single rx Action1. The
 * owner is fixed when the action is built. obj is whatever the subscribed observable emits, and
 * each branch casts it to what it expects.
 */
package com.beldevel.access.views;

import com.beldevel.san.userstore.receiver.events.PartnerProgrammeUnfollowedEvent;

import app.login.AbstractLoginRequest;

import app.perk.access.PerkAccessFragmentViewModel;


import rx.functions.Action1;

public final class DispatchingAction implements Action1<Object> {
    // Selects which of the shared callbacks this action runs.
    public final int type;
    public final Object owner;

    public DispatchingAction(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        switch (this.type) {
            case 0:
                // Here obj must be a Long, which goes straight to the view's tick handler.
                BarcodeAnimationView.onTimerTick((BarcodeAnimationView) this.owner, (Long) obj);
                return;
            case 1: {
                AbstractLoginRequest request = (AbstractLoginRequest) this.owner;
                // This branch ignores obj and only clears the request's inProgress flag.
                request.inProgress = false;
                return;
            }
            case 2: {
                PerkAccessFragmentViewModel viewModel = (PerkAccessFragmentViewModel) this.owner;
                kotlin.Pair result = (kotlin.Pair) obj;
                // Posts the emitted pair unchanged to the view model's customer perks holder.
                viewModel.getCustomerPerks().postValue(result);
                return;
            }
            default: {
                PartnerProgrammeUnfollowedEvent event = (PartnerProgrammeUnfollowedEvent) this.owner;
                Throwable error = (Throwable) obj;
                // The default branch treats obj as a Throwable and logs it. The event's string
                // form is added to the message.
                timber.log.Timber.e(error, "Failed to remove partner from the User Store: " + event);
                return;
            }
        }
    }
}
