package app.peltetro;

import android.content.DialogInterface;

import app.analytics.AnalyticsTracker;
import com.beldevel.analytics.AnalyticsEvent;
import com.beldevel.peltetro.ServiceExtensionActivity;

import kotlin.Pair;

/**
 * Runs when the extension-of-service modal is cancelled: it resets the status check, logs the
 * dismissal and closes the activity.
 */
public final class ExtensionCancelListener implements DialogInterface.OnCancelListener {
    public ExtensionCancelListener(ServiceExtensionActivity serviceExtensionActivity) {
        super();
        this.activity = serviceExtensionActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ServiceExtensionActivity activity = this.activity;
        // The status check is reset before the dismissal event is tracked and before the
        // activity finishes.
        activity.getViewModel().resetExpiredStatusCheck();
        AnalyticsTracker tracker = activity.getViewModel().getAnalyticsBroadcaster();
        Pair[] parameters = {new Pair<>("category", "verification"),
                new Pair<>("action", "Extension Of Service Modal Dismissed"),
                new Pair<>("label", "extension-of-service-modal-dismissed")};
        tracker.trackEvent(new AnalyticsEvent(parameters));
        activity.finish();
    }

    public final ServiceExtensionActivity activity;
}
