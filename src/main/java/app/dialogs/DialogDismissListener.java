package app.dialogs;

import android.content.DialogInterface;

import androidx.appcompat.app.m_2;

import s7.b_2;

/**
 * Dismisses the given ShareInterruptSheet whenever the dialog this listens to is dismissed.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ShareInterruptSheet sheet = (ShareInterruptSheet) this.dialog;

        b_2.f(sheet, "this$0");

        ((m_2) sheet).dismiss();
    }

    public final ShareInterruptSheet dialog;

    public DialogDismissListener(ShareInterruptSheet dialog) {
        this.dialog = dialog;
    }

}
