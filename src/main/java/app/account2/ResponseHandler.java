/*
 * Dispatches an RxJava value to one of six handlers picked by kind, casting owner to that
 * handler's type. Kind 0 saves uploaded-photo metadata on the account, 1 dismisses the follow view
 * on login or verification errors, 2 reports a highlights loading error, 3 subscribes to push
 * topics after registration, 4 refreshes a competition countdown, and any other kind reloads the
 * inbox when it holds a zombie item. The kind and owner type must agree, or the cast fails.
 */
package app.account2;

import account.AccountAuthManager;

import app.homepage.highlights.SanHighlightsViewViewModel;
import app.homepage.highlights.HighlightsView;

import app.inbox.InboxFragmentViewModel;

import app.push.registration.PushRegistrationJob;

import com.beldevel.account.exceptions.UserNotLoggedInException;
import com.beldevel.account.exceptions.UserNotVerifiedException;
import com.beldevel.account.models.Photo;
import com.beldevel.account.photo.models.UploadPhotoResponse;
import com.beldevel.san.inbox.models.InboxItem;

import competition.countdown.CompetitionCountdownTimerViewModel;

import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

import pages.following.PartnerFollowViewModel;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class ResponseHandler implements Action1<Object> {
    /**
     * Chooses the case in call; values above 4, and negative ones, all reach the inbox branch.
     */
    public final int kind;
    public final Object owner;

    public ResponseHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void call(Object obj) {
        int kind = this.kind;
        // Set to 1 by the inbox branch when the first zombie is found; the other branches leave it
        // at 0.
        int zombieFound = 0;
        switch (kind) {
            case 0:
                UploadContext uploadContext = (UploadContext) this.owner;
                UploadPhotoResponse uploadPhotoResponse = (UploadPhotoResponse) obj;
                Intrinsics.checkNotNullParameter(uploadContext, "this$0");
                Intrinsics.checkNotNullParameter(uploadPhotoResponse, "uploadPhotoResponse");
                // The photo is stamped with the time this response arrives, not with a time taken
                // from the response.
                Photo photo = new Photo(uploadPhotoResponse.getPhotoId(), DateTime.now());
                AccountAuthManager accountAuthManager = uploadContext.authManager;
                // Throws NullPointerException if the upload context has no auth manager, before
                // any account data is written.
                Objects.requireNonNull(accountAuthManager);
                // Stores the photo's string form under USER_PHOTO_META_DATA for the account that
                // the account provider currently returns.
                accountAuthManager.accountManager.setUserData(accountAuthManager.accountProvider.get(), "USER_PHOTO_META_DATA", photo.toString());
                return;
            case 1:
                PartnerFollowViewModel partnerFollowViewModel = (PartnerFollowViewModel) this.owner;
                Throwable followError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(partnerFollowViewModel, "this$0");
                // Login and verification failures both dismiss the view; any other error is only
                // logged at info level and the view stays open.
                if (followError instanceof UserNotLoggedInException) {
                    partnerFollowViewModel.sendDismissAction();
                } else if (followError instanceof UserNotVerifiedException) {
                    partnerFollowViewModel.sendDismissAction();
                } else {
                    timber.log.Timber.i(followError);
                }
                return;
            case 2:
                SanHighlightsViewViewModel highlightsPresenter = (SanHighlightsViewViewModel) this.owner;
                Throwable highlightsError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(highlightsPresenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(highlightsError, "throwable");
                HighlightsView.HighlightsListener highlightsListener = highlightsPresenter.listener;
                // The listener may be unset, and in that case only the log line below records the
                // failure.
                if (highlightsListener != null) {
                    highlightsListener.onErrorLoadingHighlightItems();
                }
                timber.log.Timber.e(highlightsError, "Error loading highlights");
                return;
            case 3:
                PushRegistrationJob pushRegistrationJob = (PushRegistrationJob) this.owner;
                // The registration response is not read; its arrival alone triggers the topic
                // subscription.
                Response response = (Response) obj;
                Intrinsics.checkNotNullParameter(pushRegistrationJob, "this$0");
                // No push topic list is configured in the sources (the constant this read is
                // missing), so none is registered.
                String[] topics = new String[0];
                // Only the first configured topic is registered.
                for (int index = 0; index < topics.length && index < 1; index++) {
                    String topic = topics[index];
                    try {
                        // Each topic subscribes inside its own try, so a failure is logged as a
                        // warning and the loop moves on.
                        pushRegistrationJob.getMessaging().subscribeToTopic(topic);
                    } catch (Exception e) {
                        timber.log.Timber.w(e, "Error registering push topic " + topic);
                    }
                }
                return;
            case 4:
                CompetitionCountdownTimerViewModel competitionCountdownPresenter = (CompetitionCountdownTimerViewModel) this.owner;
                // The countdown value is unused; every emission just triggers a refresh.
                CompetitionCountdownTimerViewModel.Countdown countdown = (CompetitionCountdownTimerViewModel.Countdown) obj;
                Intrinsics.checkNotNullParameter(competitionCountdownPresenter, "this$0");
                competitionCountdownPresenter.refreshCountdown();
                return;
            default:
                InboxFragmentViewModel inboxPresenter = (InboxFragmentViewModel) this.owner;
                List<InboxItem> list = (List) obj;
                Intrinsics.checkNotNullParameter(inboxPresenter, "this$0");
                // Throws NullPointerException on a null list, so an empty list is the only input
                // that means nothing to check.
                Intrinsics.checkNotNullExpressionValue(list, "list");
                // Example: for items [normal, zombie, zombie] the loop stops at the second item,
                // zombieFound becomes 1 and loadInbox runs once; an empty list, or one with no
                // zombie, leaves it at 0 and nothing reloads.
                if (!list.isEmpty()) {
                    for (InboxItem inboxItem : list) {
                        if (inboxItem.getZombie()) {
                            zombieFound = 1;
                            break;
                        }
                    }
                }
                if (zombieFound != 0) {
                    timber.log.Timber.i("Zombie present, refreshing");
                    inboxPresenter.loadInbox();
                    return;
                }
                return;
        }
    }
}
