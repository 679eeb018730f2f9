/*
 * Routes a dialog dismissal by kind: 0 calls the perk access activity's bottom-sheet handler, 1
 * runs the runnable created by a LabelledAction target, and any other kind finishes a
 * ReportingActivity target. The target is cast on each dismissal, so a target of the wrong type
 * throws ClassCastException only at that point.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.beldevel.access.perk.PerkAccessActivity;
import com.beldevel.reporting.ui.ReportingActivity;

import app.base.LabelledAction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches onDismiss to various Kotlin handlers
 */
public final class DismissDispatcher implements DialogInterface.OnDismissListener {

    public final Object target;
    public final int kind;

    public DismissDispatcher(final Object o, final int k) {
        kind = k;
        target = o;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                // PerkAccessActivity.onBottomSheetDismissed (PerkAccessActivity)
                PerkAccessActivity.onBottomSheetDismissed((PerkAccessActivity) target, dialog);
                break;
            case 1:
                ((LabelledAction) target).createRunnable().run();
                break;
            default: {
                final ReportingActivity activity = (ReportingActivity) target;
                int defaultValue = ReportingActivity.DEFAULT_VALUE;
                // Throws if the target is null, before finish is called.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
        }
    }
}
