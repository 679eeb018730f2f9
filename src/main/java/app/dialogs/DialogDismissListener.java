/*
 * A dismiss listener that dismisses the stored ShareInterruptSheet whenever the dialog it is
 * registered on is dismissed.
 */
package app.dialogs;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ShareInterruptSheet sheet = this.dialog;

        // A null sheet throws here before dismiss is reached.
        Intrinsics.checkNotNullParameter(sheet, "this$0");

        sheet.dismiss();
    }

    public final ShareInterruptSheet dialog;

    public DialogDismissListener(ShareInterruptSheet dialog) {
        this.dialog = dialog;
    }

}
