/*
 * Applies a follow status chosen in advance to a partner follow view model once an RxJava source
 * emits.
 */
package pages.following;

import app.attribution.FollowingStatus;

import kotlin.jvm.internal.Intrinsics;

public final class FollowToggleSubscriber implements rx.functions.Action1<Object> {
    public final PartnerFollowViewModel owner;
    public final FollowingStatus toggledFollowStatus;

    public FollowToggleSubscriber(PartnerFollowViewModel partnerFollowViewModel, FollowingStatus followingStatus) {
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
        viewModel.setFollowStatus(toggledStatus);
    }
}
