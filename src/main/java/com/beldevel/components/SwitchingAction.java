package com.beldevel.components;

import android.view.View;

import com.beldevel.san.api.models.IPartner;
import com.beldevel.san.userstore.receiver.events.SanUserStoreEvent;
import com.beldevel.san.userstore.receiver.events.ThreadPageInteractionUpdateEvent;
import com.beldevel.search.networking.models.SearchSuggestionsAPIService;

import pages.following.PartnerFollowViewModel;
import app.inbox.InboxPresenter;
import app.partner4.PartnerDetailsViewModel;
import partner.PartnerView;
import views.ViewAction;

/**
 * The kind value selects the behaviour, and target must be the type that kind casts to, otherwise
 * it throws. Kind 0 is URL handling, 1 follow analytics, 2 partner loaded, 3 inbox load error, 4
 * interaction logging.
 */
public final class SwitchingAction implements rx.functions.Action1 {
    public final int kind;
    public final Object target;

    @Override
    public final void call(Object obj) {
        switch (this.kind) {
            case 0:
                PartnerRequestApi partnerRequestApi = (PartnerRequestApi) this.target;
                String str = (String) obj;
                // The spinner action is posted to run after current UI work. The log line below
                // runs whether or not the URL was handled.
                if (partnerRequestApi.handleUrl(str)) {
                    View view = partnerRequestApi.regionPreselectSpinner;
                    if (view != null) {
                        view.post(new ViewAction(view, 2));
                    }
                }
                timber.log.Timber.i("Handled url: " + str);
                return;
            case 1:
                PartnerFollowViewModel partnerFollowViewModel = (PartnerFollowViewModel) this.target;
                kotlin.Pair pair = (kotlin.Pair) obj;
                String str2 = (String) pair.getFirst();
                SanUserStoreEvent sanUserStoreEvent = (SanUserStoreEvent) pair.getSecond();
                androidx.appcompat.widget.e_2.q(partnerFollowViewModel.analytics, str2, sanUserStoreEvent);
                return;
            case 2:
                PartnerDetailsViewModel partnerDetailsViewModel = (PartnerDetailsViewModel) this.target;
                IPartner partner = (IPartner) obj;
                PartnerView.PartnerListener partnerListener = partnerDetailsViewModel.listener;
                // Without a listener the loaded partner is dropped.
                if (partnerListener != null) {
                    partnerListener.onPartnerLoaded(partner);
                    return;
                }
                return;
            case 3:
                InboxPresenter inboxPresenter = (InboxPresenter) this.target;
                Throwable th = (Throwable) obj;
                timber.log.Timber.e(th, "Unable to load messages from inbox store");
                // On failure, the items already held are delivered again rather than cleared.
                inboxPresenter.onItemsLoaded(inboxPresenter.getCurrentItems());
                return;
            case 4:
                ThreadPageInteractionUpdateEvent threadPageInteractionUpdateEvent = (ThreadPageInteractionUpdateEvent) this.target;
                Boolean bool = (Boolean) obj;
                // The boolean result is not used; only the event is logged.
                timber.log.Timber.d("Updated partner last thread interaction time: " + threadPageInteractionUpdateEvent);
                return;
            default:
                // Every kind not listed above lands here, so an unexpected kind casts target to
                // SearchSuggestionsAPIService.
                SearchSuggestionsAPIService.onSubmitError((SearchSuggestionsAPIService) this.target, (Throwable) obj);
                return;
        }
    }

    public SwitchingAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
