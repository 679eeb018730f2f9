/*
 * Finishes the captured ServiceExtensionActivity whenever the dialog it listens to is dismissed,
 * by any route, and the dialog argument is ignored.
 */
package app.peltetro;

import android.content.DialogInterface;

import com.beldevel.peltetro.ServiceExtensionActivity;

public final class ExtensionDismissListener implements DialogInterface.OnDismissListener {
    public ExtensionDismissListener(ServiceExtensionActivity serviceExtensionActivity) {
        super();
        this.activity = serviceExtensionActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ServiceExtensionActivity activity = this.activity;
        activity.finish();
    }

    public final ServiceExtensionActivity activity;
}
