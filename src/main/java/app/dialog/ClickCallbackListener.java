/*
 * Adapts a LabelledAction to a dialog button listener, so any click, whatever button index arrives
 * in which, runs the action's Runnable.
 */
package app.dialog;

import android.content.DialogInterface;

import app.base.LabelledAction;

public final class ClickCallbackListener implements DialogInterface.OnClickListener {
    public ClickCallbackListener(LabelledAction labelledAction) {
        super();
        this.labelledAction = labelledAction;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.labelledAction.getAction().run();
    }

    public final LabelledAction labelledAction;
}
