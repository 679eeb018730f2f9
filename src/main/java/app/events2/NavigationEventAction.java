/*
 * Runs one of four RxJava onNext behaviours chosen by kind, using target as the receiver. Kind 0
 * applies a navigation item to an ApiService listener. Kind 1 binds a following status through a
 * PartnerFollowViewModel's listener. Kind 2 logs that a partner was removed from the user store.
 * Any other kind applies an email settings response to a SettingsRemoteSource. Each kind expects
 * its own target and value types, and a mismatch throws ClassCastException.
 */
package app.events2;

import timber.log.Timber;

import app.attribution.FollowingStatus;
import app.partner4.PartnerJoinView;
import app.talnolor.SettingsRemoteSource;
import com.beldevel.san.userstore.receiver.events.PartnerProgrammeUnfollowedEvent;
import com.beldevel.settings.email.EmailSettingsResponse;
import com.beldevel.settings.email.exceptions.EmailSettingsTechFailureException;
import java.util.Objects;
import navigation.NavigationItem;
import pages.following.PartnerFollowViewModel;

// One callback class for several subscriptions; kind selects the behaviour and target is the bound receiver.
public final class NavigationEventAction implements rx.functions.Action1<Object> {
    public final int kind;
    public final Object target;

    @Override
    public final void call(Object obj) {
        switch (kind) {
            case 0:
                ApiService apiService = (ApiService) this.target;
                NavigationItem navigationItem = (NavigationItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiService, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationItem, "item");
                // The selection is updated first. A pending navigation then runs once, so a later
                // item navigates only if pendingNavigation is set again.
                NavigationContract.Listener listener = apiService.listener;
                if (listener != null) {
                    listener.updateSelectedNavigationItem(navigationItem);
                }
                if (apiService.pendingNavigation) {
                    NavigationContract.Listener listener2 = apiService.listener;
                    if (listener2 != null) {
                        listener2.navigateMenuItem(navigationItem, null);
                    }
                    // The flag is cleared even when listener2 is null, so the pending navigation
                    // is dropped rather than kept for a later item.
                    apiService.pendingNavigation = false;
                }
                NavigationContract.Listener listener3 = apiService.listener;
                if (listener3 != null) {
                    // The view state is rebuilt last, after any navigation and the flag change.
                    listener3.onViewStateUpdated(apiService.buildViewState());
                    return;
                }
                return;
            case 1:
                PartnerFollowViewModel partnerFollowViewModel = (PartnerFollowViewModel) this.target;
                FollowingStatus followingStatus = (FollowingStatus) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerFollowViewModel, "this$0");
                // A null status throws here before the listener is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(followingStatus, "followStatus");
                PartnerJoinView.FollowStatusListener followStatusListener = partnerFollowViewModel.followStatusListener;
                if (followStatusListener != null) {
                    followStatusListener.onFollowStatusBind(followingStatus);
                    return;
                }
                return;
            case 2:
                PartnerProgrammeUnfollowedEvent partnerProgrammeUnfollowedEvent = (PartnerProgrammeUnfollowedEvent) this.target;
                // The Boolean value is not read; only the event bound as target is logged, at
                // debug level.
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerProgrammeUnfollowedEvent, "$event");
                Timber.d("Removed partner from the user store successfully: " + partnerProgrammeUnfollowedEvent);
                return;
            default:
                SettingsRemoteSource emailOptInHandler = (SettingsRemoteSource) this.target;
                EmailSettingsResponse emailSettingsResponse = (EmailSettingsResponse) obj;
                // A null target throws here before the response is checked.
                Objects.requireNonNull(emailOptInHandler);
                // A null response is logged as an EmailSettingsTechFailureException and leaves the
                // opt-in subject unchanged.
                if (emailSettingsResponse == null) {
                    Timber.e(new EmailSettingsTechFailureException("Email settings response was null"), "Email settings response was null");
                    return;
                } else {
                    // The subject receives the response's isEmailOptIn value.
                    emailOptInHandler.getOptInSubject().setEmailOptIn(emailSettingsResponse.isEmailOptIn());
                    rx.Observable.just(emailSettingsResponse);
                    return;
                }
        }
    }

    public NavigationEventAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
