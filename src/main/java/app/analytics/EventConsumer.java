/*
 * Hands one value to a handler chosen by kind. Kind 0 identifies the user to Segment with the
 * traits it receives. Kind 1 pushes a partner into a page-header view model. Every other kind logs
 * that a partner-details update in the user store finished. The target is cast without a check, so
 * its type must match the kind or ClassCastException is thrown.
 */
package app.analytics;

import app.functional.UnaryAction;
import app.partner.PartnerPageHeaderViewModel;

import com.beldevel.san.api.models.IPartner;
import com.beldevel.san.userstore.receiver.events.UpdatePartnerDetailsEvent;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;

import logging.Logger;

/**
 * Single-argument consumer whose kind fixes the types of both target and argument: 0 UserTraits, 1
 * IPartner, anything else Boolean.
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
                Analytics analytics = Analytics.with(segmentAnalyticsManager.getContext());
                // A fresh Traits object is filled from the UserTraits map so that identify carries
                // only those entries.
                Traits segmentTraits = new Traits();
                segmentTraits.putAll(userTraits.getTraitsMap());
                analytics.identify(segmentTraits);
                return;
            }
            case 1: {
                PartnerPageHeaderViewModel partnerPageHeaderViewModel = (PartnerPageHeaderViewModel) this.target;
                IPartner iPartner = (IPartner) obj;
                // Stores the partner in the view model's partner subject.
                partnerPageHeaderViewModel.getPartnerSubject().onNext(iPartner);
                return;
            }
            default: {
                UpdatePartnerDetailsEvent updatePartnerDetailsEvent = (UpdatePartnerDetailsEvent) this.target;
                // The Boolean is cast but not inspected, so the success message is logged whatever
                // its value is.
                Boolean updated = (Boolean) obj;
                Logger.debug("Updated partner details in user store successfully: " + updatePartnerDetailsEvent);
                return;
            }
        }
    }
}
