/*
 * Runs one of five RxJava callbacks chosen by kind, using target as the receiver. Kind 0 forwards
 * a navigation view state to an ApiService listener. Kind 1 reports a follow status change and
 * posts a change event. Kind 2 hands a click to PartnerFollowButton.onFollowClicked. Kind 3
 * forwards a customer loading error. Any other kind logs a partner join. Each kind expects its own
 * target and value types, and a mismatch throws ClassCastException.
 */
package app.events2;

import timber.log.Timber;

import app.attribution.FollowingStatus;
import app.partner4.PartnerJoinView;
import com.beldevel.pages.following.models.PartnerFollowStatusChangeEvent;
import com.beldevel.pages.views.PartnerFollowButton;
import com.beldevel.san.userstore.receiver.events.JoinPartnerProgrammeEvent;
import pages.following.PartnerFollowViewModel;
import app.perk.access.PerkAccessFragmentViewModel;
import navigation.NavigationViewState;

// One callback class for several subscriptions; kind selects the behaviour and target is the bound receiver.
public final class PartnerFollowAction implements rx.functions.Action1<Object> {
    public final int kind;
    public final Object target;

    @Override
    public final void call(Object obj) {
        switch (kind) {
            case 0:
                ApiService apiService = (ApiService) this.target;
                NavigationViewState viewState = (NavigationViewState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiService, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewState, "state");
                // With no listener attached, the state is simply not delivered.
                NavigationContract.Listener listener = apiService.listener;
                if (listener != null) {
                    listener.onViewStateUpdated(viewState);
                    return;
                }
                return;
            case 1:
                PartnerFollowViewModel partnerFollowViewModel = (PartnerFollowViewModel) this.target;
                FollowingStatus followingStatus = (FollowingStatus) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerFollowViewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(followingStatus, "followStatus");
                PartnerJoinView.FollowStatusListener followStatusListener = partnerFollowViewModel.followStatusListener;
                if (followStatusListener != null) {
                    // The listener is told before the event is posted; a null listener skips only
                    // this step.
                    followStatusListener.onFollowStatusChange(followingStatus);
                }
                // If partnerId is null, empty or whitespace only, such as "  ", no event is
                // posted.
                String partnerId = partnerFollowViewModel.partnerId;
                // only publish the change when a partner id is known
                if (partnerId != null && !kotlin.text.StringsKt.isBlank(partnerId)) {
                    // The event carries the view model's current status from getFollowingStatus, not
                    // the followingStatus value just delivered.
                    partnerFollowViewModel.statusEvents.post(new PartnerFollowStatusChangeEvent(partnerId, partnerFollowViewModel.getFollowingStatus(), partnerFollowViewModel));
                    return;
                }
                return;
            case 2:
                // Both casts must succeed; the value is passed straight to onFollowClicked.
                PartnerFollowButton.onFollowClicked((PartnerFollowButton) this.target, (Void) obj);
                return;
            case 3:
                PerkAccessFragmentViewModel perkAccessFragmentViewModel = (PerkAccessFragmentViewModel) this.target;
                Throwable error = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(perkAccessFragmentViewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                // The listener is read through getErrorListener; when none is set, the error is
                // dropped.
                PerkAccessFragmentViewModel.OnCustomerErrorListener errorListener = perkAccessFragmentViewModel.getErrorListener();
                if (errorListener != null) {
                    errorListener.onErrorLoadingCustomer(error);
                    return;
                }
                return;
            default:
                JoinPartnerProgrammeEvent joinPartnerProgrammeEvent = (JoinPartnerProgrammeEvent) this.target;
                // The Boolean result is not read; only the joined-programme event is logged, at
                // debug level.
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(joinPartnerProgrammeEvent, "$event");
                Timber.d("Added partner to the user store successfully: " + joinPartnerProgrammeEvent);
                return;
        }
    }

    public PartnerFollowAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
