/*
 * Finishes a CompetitionActivity whenever the dialog this listener is attached to is dismissed,
 * whatever caused the dismissal.
 */
package competition;

import android.content.DialogInterface;

import com.beldevel.competitions.CompetitionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CompetitionDismissListener implements DialogInterface.OnDismissListener {
    public final CompetitionActivity activity;

    public CompetitionDismissListener(CompetitionActivity competitionActivity) {
        this.activity = competitionActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CompetitionActivity competitionActivity = this.activity;
        CompetitionActivity.Companion companion = CompetitionActivity.Companion;
        // Throws if the stored activity is null, so finish is never called on a missing activity.
        Intrinsics.checkNotNullParameter(competitionActivity, "this$0");
        competitionActivity.finish();
    }
}
