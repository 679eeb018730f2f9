/*
 * On click, runs an optional first callback, then runs the optional second callback while the text
 * view is disabled, and re-enables the view afterwards.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

public final class ClickDisableListener implements View.OnClickListener {
    public ClickDisableListener(Runnable thisCall, final TextView textView, final Runnable elseCall) {
        super();
        this.thisCall = thisCall;
        this.textView = textView;
        this.elseCall = elseCall;
    }

    @Override
    public final void onClick(View view) {
        if (thisCall != null) {
            thisCall.run();
        }
        // the text view stays disabled while the second callback runs
        textView.setEnabled(false);
        if (elseCall != null) {
            elseCall.run();
        }
        // This is not in a finally block, so if elseCall throws, the text view is left disabled.
        textView.setEnabled(true);
    }

    public final Runnable thisCall;
    public final TextView textView;
    public final Runnable elseCall;
}
