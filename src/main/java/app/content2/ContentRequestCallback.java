/*
 * Acts as an RxJava Action1 with two branches chosen by kind. Kind 0 publishes a content result
 * type for a requester on the coordinator's event bus. Any other kind reacts to a follow toggle by
 * wiring the partner follow view model's item relay to a follow-status update. target and argument
 * hold the objects each branch needs and are cast to match kind.
 */
package app.content2;

import app.access.ResultMapper;
import app.attribution.FollowingStatus;
import rx.functions.Action1;
import pages.following.PartnerFollowViewModel;
import pages.following.PartnerProgrammeEventFactory;

import com.beldevel.account.models.UserState;
import com.beldevel.components.LogAction;
import com.beldevel.components.SwitchingAction;
import com.beldevel.content.models.ContentResult;
import com.beldevel.content.models.GetContentResultType;


import kotlin.jvm.internal.Intrinsics;

import rx.schedulers.Schedulers;

public final class ContentRequestCallback implements Action1<Object> {
    public final Object target;
    public final Object argument;
    public final int kind;

    public ContentRequestCallback(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void call(Object obj) {
        switch (kind) {

            default:
                updateFollowStatus((PartnerFollowViewModel) target, (FollowingStatus) argument, (Boolean) obj);
                break;
            case 0:
                postContentResult((ContentCoordinator) target, (ContentRequester) argument,
                        (GetContentResultType) obj);
        }

    }

    private static final void postContentResult(ContentCoordinator contentCoordinator,
                                                ContentRequester contentRequester,
                                                GetContentResultType it) {
        Intrinsics.checkNotNullParameter(contentCoordinator, "this$0");
        Intrinsics.checkNotNullParameter(contentRequester, "$contentRequester");
        // The result type must be non-null. It is published together with the requester, which
        // links the result to that request.
        Intrinsics.checkNotNullParameter(it, "getContentResultType");

        contentCoordinator.getContentEventBus().publish(
                new ContentResult(it, contentRequester));
    }

    private static final void updateFollowStatus(PartnerFollowViewModel partnerFollowViewModel,
                                                 FollowingStatus toggledFollowStatus, Boolean it) {
        Intrinsics.checkNotNullParameter(partnerFollowViewModel, "this$0");
        // The incoming Boolean is never read; only the toggled status and the view model's state
        // are used.
        Intrinsics.checkNotNullParameter(toggledFollowStatus, "$toggledFollowStatus");

        // Nothing is subscribed when no partner id is set or the user is anonymous.
        String id = partnerFollowViewModel.partnerId;
        if (id != null) {
            UserState userState = partnerFollowViewModel.userStateProvider.getUserState();
            if (userState != UserState.ANON) {
                rx.functions.Func1<Object, Object> mapper = item -> new kotlin.Pair<>(item, toggledFollowStatus);
                // Subscribes on the IO scheduler, and only pairs for this partner id pass the
                // ResultMapper filter. Adding to the view model's disposables ties the
                // subscription's life to them, and any error left is ignored.
                partnerFollowViewModel.getDisposables().add(
                        partnerFollowViewModel.partnerFollowItemRelay
                                .map(mapper)
                                .subscribeOn(Schedulers.io())
                                .filter((rx.functions.Func1) new ResultMapper(id, 3))
                                .map(new PartnerProgrammeEventFactory(id, partnerFollowViewModel, 0))
                                .subscribe(new SwitchingAction(partnerFollowViewModel, 1),
                                        LogAction.IGNORE_ERROR));
            }
        }
    }

}
