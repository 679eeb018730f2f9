/*
 * Hosts a dialog in a DialogFragment. It returns a preset dialog when one is set; otherwise it
 * builds a plain AlertDialog once and reuses it. Cancel events go to an optional listener.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.Objects;

public final class AlertDialogFragment extends DialogFragment {

    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;
    public AlertDialog alertDialog;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            this.setShowsDialog(false);

            // The alert dialog is built only on the first call that needs it, and later calls on
            // the same fragment return that same object.
            if (this.alertDialog == null) {
                Activity activity = this.getActivity();
                // With no attached activity the builder has no context, so this throws
                // NullPointerException with the message "null reference".
                Objects.requireNonNull(activity, "null reference");
                this.alertDialog = new AlertDialog.Builder(activity).create();
            }
            dialog = this.alertDialog;
        }

        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // With no listener set, the cancel is ignored.
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
