/*
 * Routes a View click to one of several screens, with an integer type choosing the action and the
 * cast of target. Types 0 and 1 open help from a fragment's context, and 2 moves focus to the
 * first invalid registration field. Type 3 backs out of the host activity, 4 tracks a verification
 * attempt and closes the service-extension screen, and 5 hands the click to OutOfCodesView. Any
 * other type submits a content report: it reads the selected reason and comment from the
 * fragment's view model and analytics extras from the launching intent, then sends an analytics
 * event and starts the report request.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;
import app.base.CoroutineFragment;
import app.peltetro.PelteTroFragment;
import app.registration.ui.RegistrationFragment;
import app.reporting.ReportingService;
import app.reporting2.ReportingCommentFragment;

import com.beldevel.access.offer.OfferAccessFragment;
import com.beldevel.analytics.AnalyticsEvent;
import com.beldevel.components.ComponentLazyKt;
import com.beldevel.peltetro.ServiceExtensionActivity;
import com.beldevel.perk.views.OutOfCodesView;
import com.beldevel.reporting.ui.ReportingViewModel;

import handlers.ForgotPasswordFragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;


import reporting.ReportReason;
import reporting.ui.ReportPostFlow;
import reporting.ui.SubmitReportErrorHandler;

import kotlin.Pair;
import kotlin.Unit;

/**
 * One instance serves one branch, fixed at construction, so a target whose class does not match
 * the branch for type fails with ClassCastException only when the view is clicked.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Used only by the report branch, where it stays 0 unless the extras hold an Integer under
        // "position".
        int position = 0;
        switch (type) {
            case 0: {
                // Cases 0 and 1 differ only in the fragment class they cast to; both open help
                // from the fragment's context.
                CoroutineFragment offerAccessFragment = (OfferAccessFragment) this.target;
                ComponentLazyKt.openHelp(offerAccessFragment.getContext());
                break;
            }
            case 1: {
                CoroutineFragment forgotPasswordFragment = (ForgotPasswordFragment) this.target;
                ComponentLazyKt.openHelp(forgotPasswordFragment.getContext());
                break;
            }
            case 2:
                ((RegistrationFragment) this.target).focusFirstInvalid();
                break;
            case 3: {
                Fragment pelteTroFragment = (PelteTroFragment) this.target;
                Unit unit = null;
                // Takes this path only when the fragment is attached, and routes the exit through
                // the activity's back handling.
                ComponentActivity activity = pelteTroFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    unit = Unit.INSTANCE;
                }
                // Finish the activity directly when back could not be dispatched
                if (unit == null) {
                    Activity fallbackActivity = pelteTroFragment.getActivity();
                    if (fallbackActivity != null) {
                        fallbackActivity.finish();
                    }
                }
                break;
            }
            case 4: {
                ServiceExtensionActivity activity = (ServiceExtensionActivity) this.target;
                // The dismiss listener is detached before anything else, so a later dismissal of
                // the bottom sheet runs no listener while the activity finishes.
                Dialog dialog = activity.bottomSheetDialog;
                if (dialog != null) {
                    dialog.setOnDismissListener(null);
                }
                // The expired-status check is reset and the event is tracked before finish, so
                // both happen while the activity is still live.
                activity.getViewModel().resetExpiredStatusCheck();
                AnalyticsTracker analyticsTracker = activity.getViewModel().getAnalyticsBroadcaster();
                Pair[] params = {new Pair<>("category", "verification"),
                        new Pair<>("action", "Graduate To Student Verify Attempt"),
                        new Pair<>("label", "switch-to-student-account")};
                analyticsTracker.trackEvent(new AnalyticsEvent(params));
                activity.finish();
                break;
            }
            case 5:
                OutOfCodesView.onButtonClick((OutOfCodesView) this.target, view);
                break;
            default:
                // Every type outside 0 to 5 falls through to here, so this branch expects a
                // ReportingCommentFragment.
                ReportingCommentFragment reportingCommentFragment =
                        (ReportingCommentFragment) this.target;
                Serializable serializableExtra = null;
                // Fails fast if the target is null, before any intent or view model access.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reportingCommentFragment, "this$0");
                Intent intent;
                Activity activity = reportingCommentFragment.getActivity();
                if (activity != null && (intent = activity.getIntent()) != null) {
                    // The analytics extras come from the host activity's launching intent, and the
                    // fragment may be detached or the activity may have no intent.
                    serializableExtra = intent.getSerializableExtra("EXTRA_ANALYTICS_EXTRAS");
                }
                // A missing value, or one that is some other Serializable type, becomes an empty
                // map, so the lookups below never see a null map.
                if (!(serializableExtra instanceof HashMap)) {
                    serializableExtra = null;
                }
                HashMap extras = (HashMap) serializableExtra;
                if (extras == null) {
                    extras = new HashMap();
                }
                ReportingViewModel viewModel = reportingCommentFragment.getViewModel();
                Activity activity2 = reportingCommentFragment.getActivity();
                Intent intent2;
                String contentId;
                // The content id falls back to "" if the fragment is detached, the intent is
                // missing or the extra is absent; the content type below uses the same rule.
                if (activity2 == null || (intent2 = activity2.getIntent()) == null
                        || (contentId = intent2.getStringExtra("reporting_content_id")) == null) {
                    contentId = "";
                }
                Activity activity3 = reportingCommentFragment.getActivity();
                Intent intent3;
                String contentType;
                if (activity3 == null || (intent3 = activity3.getIntent()) == null
                        || (contentType = intent3.getStringExtra("reporting_content_type")) == null) {
                    contentType = "";
                }
                // Throws NullPointerException if getViewModel returned null, before any analytics
                // or network work starts.
                Objects.requireNonNull(viewModel);
                ReportReason reportReason =
                        viewModel.getSelectedReportLiveData().getValue();
                // With no reason selected, the click does nothing at all.
                if (reportReason != null) {
                    boolean requiresDetails = reportReason.getRequiresDetails();
                    boolean hasComment = false;
                    String comment;
                    // A reason requiring details needs a non-null comment for which isBlank returns
                    // false. Otherwise the click is ignored, with no event and no request.
                    if (requiresDetails
                            && (comment = viewModel.getCommentText().getValue()) != null
                            && !kotlin.text.StringsKt.isBlank(comment)) {
                        hasComment = true;
                    }
                    // A reason that does not require details passes even when the comment is null
                    // or blank; hasComment is only computed for reasons that do.
                    if (requiresDetails && !hasComment) {
                        return;
                    }
                    AnalyticsTracker analyticsTracker = viewModel.getAnalyticsBroadcaster();
                    // Builds eight parameters in a fixed order. Each String extra that is missing
                    // or not a String is sent as "", so a partner stored as a number becomes "".
                    Pair[] params = new Pair[8];
                    Object feedTypeExtra = extras.get("feedType");
                    String feedType = feedTypeExtra instanceof String ? (String) feedTypeExtra : null;
                    if (feedType == null) {
                        feedType = "";
                    }
                    params[0] = new Pair<>("feedType", feedType);
                    Object partnerExtra = extras.get("partner");
                    String partner = partnerExtra instanceof String ? (String) partnerExtra : null;
                    if (partner == null) {
                        partner = "";
                    }
                    params[1] = new Pair<>("partner", partner);
                    Object partnerIdExtra = extras.get("partnerId");
                    String partnerId = partnerIdExtra instanceof String ? (String) partnerIdExtra : null;
                    if (partnerId == null) {
                        partnerId = "";
                    }
                    params[2] = new Pair<>("partnerId", partnerId);
                    Object postIdExtra = extras.get("postId");
                    String postId = postIdExtra instanceof String ? (String) postIdExtra : null;
                    if (postId == null) {
                        postId = "";
                    }
                    params[3] = new Pair<>("postId", postId);
                    Object postNameExtra = extras.get("postName");
                    String postName = postNameExtra instanceof String ? (String) postNameExtra : null;
                    if (postName == null) {
                        postName = "";
                    }
                    params[4] = new Pair<>("postName", postName);
                    Object postTypeExtra = extras.get("postType");
                    String postType = postTypeExtra instanceof String ? (String) postTypeExtra : null;
                    if (postType == null) {
                        postType = "";
                    }
                    params[5] = new Pair<>("postType", postType);
                    // Only an Integer is accepted here; a Long 3 or a String "3" leaves position
                    // at 0.
                    Object positionExtra = extras.get("position");
                    Integer num =
                            (Integer) (positionExtra instanceof Integer ? positionExtra : null);
                    if (num != null) {
                        position = num.intValue();
                    }
                    params[6] = new Pair<>("position", position);
                    Object tileTypeExtra = extras.get("tileType");
                    String tileType = tileTypeExtra instanceof String ? (String) tileTypeExtra : null;
                    if (tileType == null) {
                        tileType = "";
                    }
                    params[7] = new Pair<>("tileType", tileType);
                    AnalyticsEvent analyticsEvent = new AnalyticsEvent(params);
                    // Category, action and label are set after construction, and the label is the
                    // reason's analytics key, the same key that is sent as the reason in the
                    // request.
                    analyticsEvent.setCategory("content");
                    analyticsEvent.setAction("Post Reported");
                    analyticsEvent.setLabel(reportReason.getAnalyticsKey());
                    analyticsTracker.trackEvent(analyticsEvent);
                    ReportingService reportingService = viewModel.getReportingAPIService();
                    // The comment is read again for the request; a null comment is sent as "", and
                    // a non-empty comment is still sent for a reason that does not require
                    // details.
                    String commentText = viewModel.getCommentText().getValue();
                    Flow<Boolean> flow =
                            reportingService.reportPost(
                                    contentType,
                                    contentId,
                                    reportReason.getAnalyticsKey(),
                                    commentText != null ? commentText : "");
                    // The reportPost flow is wrapped with the view model and passed to
                    // ReportFlows.launchReport together with a SubmitReportErrorHandler.
                    ReportFlows.launchReport(new ReportPostFlow(flow, viewModel), new SubmitReportErrorHandler(),
                            viewModel);
                }
                break;
        }
    }

    /**
     * type must match the class of target for the branch it selects.
     */
    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
