/*
 * Adapts a LabelledAction to a dialog cancel listener, so cancelling the dialog runs the action's
 * Runnable and the dialog argument is ignored.
 */
package app.dialog;

import android.content.DialogInterface;

import app.base.LabelledAction;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {
    public CancelCallbackListener(LabelledAction labelledAction) {
        super();
        this.labelledAction = labelledAction;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.labelledAction.getAction().run();
    }

    public final LabelledAction labelledAction;
}
