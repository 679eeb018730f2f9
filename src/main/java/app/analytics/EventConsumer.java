package app.analytics;

import app.functional.UnaryAction;
import app.partner.PartnerPageHeaderViewModel;

import com.beldevel.san.api.models.IPartner;
import com.beldevel.san.userstore.receiver.events.UpdatePartnerDetailsEvent;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;

import inbox.icon.InboxIconView2;
import inbox.icon.InboxIconViewModel;

import logging.Logger;

import support.delegates.DelegateValues;
import support.reflect.PropertyRef;

/**
 * Single-argument consumer whose kind fixes the types of both target and argument: 0 UserTraits, 1
 * IPartner, 2 ViewState, anything else Boolean.
 */
public final class EventConsumer implements UnaryAction {

    public final int kind;

    public final Object target;

    public EventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call(Object obj) {
        switch(this.kind) {
            case 0: {
                SegmentAnalyticsManager segmentAnalyticsManager = (SegmentAnalyticsManager) this.target;
                UserTraits userTraits = (UserTraits)obj;
                Analytics analytics = Analytics.with(segmentAnalyticsManager.context);
                Traits segmentTraits = new Traits();
                // Builds fresh Segment traits from the user traits map.
                segmentTraits.putAll(userTraits.traitsMap);
                analytics.d(null, segmentTraits);
                return;
            }
            case 1: {
                PartnerPageHeaderViewModel partnerPageHeaderViewModel = (PartnerPageHeaderViewModel) this.target;
                IPartner iPartner = (IPartner) obj;
                PropertyRef<Object>[] properties = PartnerPageHeaderViewModel.propertyDelegates2;
                // Stores the partner through the view model's first delegated property.
                DelegateValues.set(partnerPageHeaderViewModel.partnerValue, PartnerPageHeaderViewModel.propertyDelegates2[0], iPartner);
                return;
            }
            case 2: {
                InboxIconViewModel inboxIconViewModel = (InboxIconViewModel)this.target;
                InboxIconView2.ViewState viewState = (InboxIconView2.ViewState)obj;
                PropertyRef<Object>[] properties = InboxIconViewModel.propertyReferences;
                InboxIconView2.InboxIconViewListener listener = inboxIconViewModel.listener;
                // Both the state update and the tooltip need a listener; with none, the state is
                // dropped.
                if (listener != null) {
                    listener.updateState(viewState);
                }
                // The tooltip is requested on every state delivered while the preference reports
                // it pending.
                if (inboxIconViewModel.preferences.isTooltipPending()) {
                    InboxIconView2.InboxIconViewListener listener3 = inboxIconViewModel.listener;
                    if (listener3 != null) {
                        listener3.showTooltip();
                    }
                }
                return;
            }
            default: {
                UpdatePartnerDetailsEvent updatePartnerDetailsEvent = (UpdatePartnerDetailsEvent) this.target;
                Boolean updated = (Boolean) obj;
                // Logs the event whatever Boolean value arrives.
                Logger.debug("Updated partner details in user store successfully: " + updatePartnerDetailsEvent);
                return;
            }
        }
    }
}
