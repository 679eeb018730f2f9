/*
 * Dialog click listener that pairs an optional LabelledAction, whose enabled flag gets set, with a
 * required one, whose Runnable runs, whichever button was pressed.
 */
package app.dialog;

import android.content.DialogInterface;

import app.base.LabelledAction;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public ConfirmClickListener(LabelledAction confirmButton, final LabelledAction negativeListener) {
        super();
        this.confirmButton = confirmButton;
        this.negativeListener = negativeListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // marks the optional confirm action (its enabled flag) before running the other action
        if (confirmButton != null) {
            confirmButton.setEnabled(true);
        }
        // negativeListener has no null check, so a null one throws NullPointerException on click.
        negativeListener.getAction().run();
    }

    public final LabelledAction confirmButton;
    public final LabelledAction negativeListener;
}
