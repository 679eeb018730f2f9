/*
 * Reports a follow status chosen in advance to the view model's follow-status listener when an
 * RxJava source emits. It complements FollowToggleSubscriber, which takes the same arguments but
 * updates the status instead.
 */
package pages.following;

import app.attribution.FollowingStatus;

import app.partner4.PartnerJoinView;

import kotlin.jvm.internal.Intrinsics;

public final class FollowTrackingSubscriber implements rx.functions.Action1<Object> {
    public final PartnerFollowViewModel owner;
    public final FollowingStatus toggledFollowStatus;

    public FollowTrackingSubscriber(PartnerFollowViewModel partnerFollowViewModel, FollowingStatus followingStatus) {
        this.owner = partnerFollowViewModel;
        this.toggledFollowStatus = followingStatus;
    }

    @Override
    public final void call(Object o) {
        PartnerFollowViewModel viewModel = this.owner;
        FollowingStatus toggledStatus = this.toggledFollowStatus;
        Boolean isJoined = (Boolean) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(toggledStatus, "$toggledFollowStatus");
        // The listener field may be null, in which case the emission passes without tracking; the
        // emitted Boolean does not affect which status is reported.
        PartnerJoinView.FollowStatusListener followStatusListener = viewModel.followStatusListener;
        if (followStatusListener != null) {
            followStatusListener.trackJoinStatusChange(toggledStatus);
        }
    }
}
