/*
 * Click listener whose kind picks the action. Kind 0 records an open-mail event and shows a
 * chooser of email apps. Kind 1 records a graduate-verification cancel and reports a false login
 * state to the host activity. Kind 2 returns a report to reason selection or else dismisses the
 * reporting dialog. Every other kind runs the no-argument function held as the target. Where an
 * analytics event is sent, it goes out as a local broadcast before the screen action, and the
 * target is cast per kind without a check.
 */
package app.loginflow;

import account.AuthenticationListener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.peltetro.GraduateVerification500Fragment;
import app.ui.util.ResourcesUtilsKt;

import com.beldevel.R;
import com.beldevel.analytics.AnalyticsEvent;
import com.beldevel.reporting.ui.ReportingActivity;
import com.beldevel.reporting.ui.ReportingFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Pair;
import reporting.ui.CancelableBottomSheetDialog;

public final class SwitchClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CheckEmailFragment checkEmailFragment = (CheckEmailFragment) this.target;
                LocalBroadcastManager checkEmailBroadcaster = checkEmailFragment.getLocalBroadcastManager();
                AnalyticsEvent openMailEvent = new AnalyticsEvent();
                openMailEvent.putPairs(new Pair<>("category", "verification"), new Pair<>("action", "Open Mail App"), new Pair<>("label", "verification"));
                checkEmailBroadcaster.sendBroadcast(openMailEvent.toIntent());
                // The selector intent targets apps in the email category, and the chooser title
                // comes from getStringSafe with the open-inbox string resource.
                Intent makeMainSelectorActivity = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_EMAIL");
                makeMainSelectorActivity.addFlags(268435456);
                checkEmailFragment.startActivity(Intent.createChooser(makeMainSelectorActivity, ResourcesUtilsKt.getStringSafe(checkEmailFragment.getContext(), R.string.CHECK_EMAIL_OPEN_INBOX_BUTTON)));
                return;
            case 1:
                GraduateVerification500Fragment graduateVerification500Fragment = (GraduateVerification500Fragment) this.target;
                LocalBroadcastManager graduateBroadcaster = graduateVerification500Fragment.getLocalBroadcastManager();
                AnalyticsEvent cancelEvent = new AnalyticsEvent();
                cancelEvent.putPairs(new Pair<>("category", "verification"), new Pair<>("action", "Graduate Verification Cancel"), new Pair<>("label", "graduate"));
                graduateBroadcaster.sendBroadcast(cancelEvent.toIntent());
                FragmentActivity activity = graduateVerification500Fragment.getActivity();
                // A null activity, or one that does not implement AuthenticationListener, leaves
                // only the analytics broadcast done.
                AuthenticationListener authenticationListener = activity instanceof AuthenticationListener ? (AuthenticationListener) activity : null;
                if (authenticationListener != null) {
                    authenticationListener.onLoginStateChanged(false);
                    return;
                }
                return;
            case 2:
                ReportingFragment reportingFragment = (ReportingFragment) this.target;
                // When the view model resets to reason selection and returns true, the click is
                // fully handled and the dialog stays open.
                if (reportingFragment.getViewModel().resetToReasonSelection()) {
                    return;
                }
                FragmentActivity activity2 = reportingFragment.getActivity();
                // The dialog can only be reached through a hosting ReportingActivity; any other or
                // null host ends the click here.
                ReportingActivity reportingActivity = activity2 instanceof ReportingActivity ? (ReportingActivity) activity2 : null;
                if (reportingActivity == null) {
                    return;
                }
                CancelableBottomSheetDialog dialog = reportingActivity.getDialog();
                // A null dialog means there is nothing to dismiss.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                // The function's return value is discarded; only its side effects matter.
                Function0<?> onClickListener = (Function0<?>) this.target;
                onClickListener.invoke();
                return;
        }
    }
}
