/*
 * Routes a click to one of several screens, chosen by caseId, and casts target to the type that
 * branch expects. Case 0 handles the competition button. A verified user enters the competition
 * and an analytics event is sent, while any other user is sent to authentication. A won
 * competition opens its claim link and records a claim event. The other cases send a graduate
 * verification request, forward to status selection, hide a banner, close the player activity, or
 * pass the click to a page fragment. caseId and target are both fixed at construction, so a
 * mismatch between them only surfaces as a ClassCastException when the view is clicked.
 */
package competition;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import account.AuthenticationListener;
import app.base.AnalyticsBroadcaster;
import app.peltetro.GraduateVerificationRequestFragment;
import app.peltetro.StatusSelectionFragment;
import com.beldevel.account.models.UserState;
import com.beldevel.analytics.AnalyticsEvent;
import com.beldevel.competitions.CompetitionFragment;
import com.beldevel.competitions.CompetitionViewModel;
import com.beldevel.components.LoadingDialog;
import com.beldevel.pages.PartnerPageActivity;
import com.beldevel.pages.views.page.BelreTiaPageFragment;
import com.beldevel.san.competition.models.Competition;
import com.beldevel.uicomponents.bannernotification.BannerNotification;
import com.beldevel.pages.views.cells.youtube.MyYoutubePlayerActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import peltetro.verification.VerificationListener;
import javax.inject.Provider;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * One listener class serves several click sites, and each instance is bound to a single site
 * through caseId.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The values 0 through 4 have their own branches, and any other
     * value reaches the default branch.
     */
    public final int caseId;
    /**
     * The object the chosen branch acts on. Its runtime type must match caseId, because every
     * branch casts it without checking first.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
            {
                CompetitionFragment competitionFragment = (CompetitionFragment) this.target;
                // Throws if target is null, before the fragment is used.
                Intrinsics.checkNotNullParameter(competitionFragment, "this$0");
                CompetitionViewModel viewModel = competitionFragment.getViewModel$app();
                // Both lambdas are built before the competition is read, but each one runs only in
                // its own branch below.
                LaunchAuthenticationLambda hasLoggedInLambda = new LaunchAuthenticationLambda(competitionFragment);
                OpenLinkLambda openWebBrowserLambda = new OpenLinkLambda(competitionFragment);
                // Throws NullPointerException if the fragment returns no view model.
                Objects.requireNonNull(viewModel);
                // If no competition has loaded yet, the click does nothing.
                Competition competition = viewModel.getCompetitionLiveData().getValue();
                if (competition != null) {
                    // Only NOT_ENTERED and WON react. Any other button state leaves the click with
                    // no effect.
                    switch (competition.getButton().getButtonState()) {
                        case NOT_ENTERED:
                        {
                            Provider provider = viewModel.userStateProvider;
                            // If userStateProvider was never injected, the click ends with
                            // UninitializedPropertyAccessException, and the throw on the next line
                            // is never reached.
                            if (provider == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("userStateProvider");
                                throw null;
                            } else if (provider.get() == UserState.VERIFIED) {
                                // Progress is shown and the available, valid and expired flags are
                                // set to false before enterCompetition is called.
                                viewModel.isProgressShown().setValue(Boolean.TRUE);
                                MutableLiveData<Boolean> availableLiveData = viewModel.getAvailableLiveData();
                                Boolean valueOf = Boolean.FALSE;
                                availableLiveData.setValue(valueOf);
                                viewModel.getValidLiveData().setValue(valueOf);
                                viewModel.getExpiredLiveData().setValue(valueOf);
                                viewModel.enterCompetition();
                                // Eight key-value pairs describe the entry event. The header,
                                // partner name and id, competition id, title and end date all come
                                // from the competition read above.
                                Pair[] analyticsParamArr = new Pair[8];
                                analyticsParamArr[0] = new Pair<>("category", "content");
                                analyticsParamArr[1] = new Pair<>("action", "Competition Entered");
                                analyticsParamArr[2] = new Pair<>("label", competition.getHeader());
                                analyticsParamArr[3] = new Pair<>("partner", competition.getPartnerName());
                                analyticsParamArr[4] = new Pair<>("partnerId", competition.getPartnerId());
                                analyticsParamArr[5] = new Pair<>("competitionId", competition.getId());
                                analyticsParamArr[6] = new Pair<>("competitionName", competition.getTitle());
                                analyticsParamArr[7] = new Pair<>("endDate", competition.getEndDate());
                                AnalyticsEvent analyticsEvent = new AnalyticsEvent(analyticsParamArr);
                                // The event is sent once enterCompetition has returned. If the
                                // tracker is missing, the click ends with an exception after the
                                // entry has already been started.
                                AnalyticsBroadcaster dispatcher = viewModel.analyticsTracker;
                                if (dispatcher != null) {
                                    dispatcher.sendEvent(analyticsEvent);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("broadcaster");
                                    throw null;
                                }
                            } else {
                                // Users who are not VERIFIED go to authentication instead of
                                // entering.
                                hasLoggedInLambda.invoke();
                            }
                            break;
                        }
                        case WON:
                        {
                            // Opens the button's link first, then records a Competition Claimed
                            // event with the same eight fields as the entry event.
                            openWebBrowserLambda.invoke(competition.getButton().getButtonLink());
                            Pair[] analyticsParamArr2 = new Pair[8];
                            analyticsParamArr2[0] = new Pair<>("category", "content");
                            analyticsParamArr2[1] = new Pair<>("action", "Competition Claimed");
                            analyticsParamArr2[2] = new Pair<>("label", competition.getHeader());
                            analyticsParamArr2[3] = new Pair<>("partner", competition.getPartnerName());
                            analyticsParamArr2[4] = new Pair<>("partnerId", competition.getPartnerId());
                            analyticsParamArr2[5] = new Pair<>("competitionId", competition.getId());
                            analyticsParamArr2[6] = new Pair<>("competitionName", competition.getTitle());
                            analyticsParamArr2[7] = new Pair<>("endDate", competition.getEndDate());
                            AnalyticsEvent analyticsEvent2 = new AnalyticsEvent(analyticsParamArr2);
                            AnalyticsBroadcaster dispatcher2 = viewModel.analyticsTracker;
                            if (dispatcher2 != null) {
                                dispatcher2.sendEvent(analyticsEvent2);
                                // The branch leaves normally only when a tracker is present.
                                // Otherwise the claim event is dropped and an exception is thrown
                                // after the link has opened.
                                break;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("broadcaster");
                            throw null;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            case 1:
            {
                GraduateVerificationRequestFragment verificationFragment = (GraduateVerificationRequestFragment) this.target;
                GraduateVerificationRequestFragment.Companion companion = GraduateVerificationRequestFragment.Companion;
                Intrinsics.checkNotNullParameter(verificationFragment, "this$0");
                // Two injected fields are checked in order, localBroadcastManager first and then
                // verificationListener. If either is null, an exception is thrown, and a null
                // listener is found only after the analytics broadcast and the loading dialog have
                // already happened.
                LocalBroadcastManager localBroadcastManager = verificationFragment.localBroadcastManager;
                if (localBroadcastManager != null) {
                    // The event starts empty, is filled through setters, and is sent as an Intent
                    // over the local broadcast manager rather than through an analytics tracker.
                    AnalyticsEvent analyticsEvent = new AnalyticsEvent(new Pair[0]);
                    analyticsEvent.setCategory("verification");
                    analyticsEvent.setAction("Graduate Verification Request");
                    analyticsEvent.setLabel("graduate");
                    localBroadcastManager.sendBroadcast(analyticsEvent.toIntent());
                    // The loading dialog is stored on the fragment before the request is sent.
                    verificationFragment.setLoadingDialog(LoadingDialog.showLoadingDialog(verificationFragment.getContext()));
                    VerificationListener verificationService = verificationFragment.verificationListener;
                    if (verificationService != null) {
                        androidx.fragment.app.FragmentActivity activity = verificationFragment.getActivity();
                        // The host activity is passed only if it implements
                        // AuthenticationListener. Otherwise the request receives null.
                        verificationService.sendRequest(activity instanceof AuthenticationListener ? (AuthenticationListener) activity : null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("graduateVerificationService");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("localBroadcastManager");
                    throw null;
                }
                return;
            }
            case 2:
            {
                StatusSelectionFragment statusFragment = (StatusSelectionFragment) this.target;
                StatusSelectionFragment.Companion companion2 = StatusSelectionFragment.Companion;
                Intrinsics.checkNotNullParameter(statusFragment, "this$0");
                // The whole click is delegated to the fragment.
                statusFragment.onGraduateButtonClicked();
                return;
            }
            case 3:
            {
                BannerNotification banner = (BannerNotification) this.target;
                Intrinsics.checkNotNullParameter(banner, "$this_apply");
                // Hides the banner by running its vanish animation.
                banner.vanishAnimation();
                return;
            }
            case 4:
            {
                MyYoutubePlayerActivity playerActivity = (MyYoutubePlayerActivity) this.target;
                MyYoutubePlayerActivity.Companion companion4 = MyYoutubePlayerActivity.Companion;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                // Closes the player screen.
                playerActivity.finish();
                return;
            }
            default:
                // This covers every caseId above 4, so target must then be a BelreTiaPageFragment.
                BelreTiaPageFragment.onViewClicked(
                        (BelreTiaPageFragment) this.target, view);
                // Unlike the other branches, this one passes the clicked view along.
                return;
        }
    }

    /**
     * Stores target and caseId exactly as given. Nothing checks that the two belong together.
     */
    public ClickDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
