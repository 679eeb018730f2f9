/*
 * Packs several Rx callbacks into one Action1 class. The constructor stores a target object and a
 * kind, and call casts both the target and the emitted value to the types that kind expects before
 * acting. Depending on the kind, it forwards follow analytics, hands a loaded partner to a
 * listener, recovers from an inbox load error, logs an interaction update, or reports a search
 * submit error.
 */
package com.beldevel.components;

import com.beldevel.san.api.models.IPartner;
import com.beldevel.san.userstore.receiver.events.SanUserStoreEvent;
import com.beldevel.san.userstore.receiver.events.ThreadPageInteractionUpdateEvent;
import com.beldevel.search.networking.models.SearchSuggestionsAPIService;

import pages.following.PartnerFollowViewModel;
import app.inbox.InboxFragmentViewModel;
import app.partner4.PartnerDetailsViewModel;
import app.partner4.PartnerPresenter;

/**
 * The kind value selects the behaviour, and target must be the type that kind casts to, otherwise
 * it throws. Kind 1 is follow analytics, 2 partner loaded, 3 inbox load error, 4 interaction
 * logging.
 */
public final class SwitchingAction implements rx.functions.Action1 {
    public final int kind;
    /**
     * The target is held as Object, so a target that does not match the kind fails only when call
     * runs.
     */
    public final Object target;

    @Override
    public final void call(Object obj) {
        switch (this.kind) {
            case 1:
                PartnerFollowViewModel partnerFollowViewModel = (PartnerFollowViewModel) this.target;
                kotlin.Pair pair = (kotlin.Pair) obj;
                String action = (String) pair.getFirst();
                SanUserStoreEvent sanUserStoreEvent = (SanUserStoreEvent) pair.getSecond();
                // The pair's first item becomes the intent action, and its second is attached as
                // an extra.
                partnerFollowViewModel.analytics.sendIntent(new android.content.Intent(action).putExtra("com.beldevel.EVENT_EXTRA_NAME", sanUserStoreEvent));
                return;
            case 2:
                PartnerDetailsViewModel partnerDetailsViewModel = (PartnerDetailsViewModel) this.target;
                IPartner partner = (IPartner) obj;
                PartnerPresenter.PartnerListener partnerListener = partnerDetailsViewModel.listener;
                // With no listener attached, the loaded partner is dropped.
                if (partnerListener != null) {
                    partnerListener.onPartnerLoaded(partner);
                    return;
                }
                return;
            case 3:
                InboxFragmentViewModel inboxViewModel = (InboxFragmentViewModel) this.target;
                Throwable th = (Throwable) obj;
                timber.log.Timber.e(th, "Unable to load messages from inbox store");
                // Re-emitting the current items lets the inbox keep showing what it had before the
                // failure.
                inboxViewModel.onItemsLoaded(inboxViewModel.getCurrentItems());
                return;
            case 4:
                ThreadPageInteractionUpdateEvent threadPageInteractionUpdateEvent = (ThreadPageInteractionUpdateEvent) this.target;
                Boolean bool = (Boolean) obj;
                timber.log.Timber.d("Updated partner last thread interaction time: " + threadPageInteractionUpdateEvent);
                return;
            default:
                // Kind 0 and any kind above 4 fall through to this search error handler.
                SearchSuggestionsAPIService.handleSubmitError((SearchSuggestionsAPIService) this.target, (Throwable) obj);
                return;
        }
    }

    public SwitchingAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
