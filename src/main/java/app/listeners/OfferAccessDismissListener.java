/*
 * Closes the offer-access activity when a dialog is dismissed, and replaces the default exit
 * animation with fades.
 */
package app.listeners;

import android.content.DialogInterface;

import com.appsflyer.R;
import com.beldevel.access.offer.OfferAccessActivity;

public final class OfferAccessDismissListener implements DialogInterface.OnDismissListener {
    public final OfferAccessActivity activity;

    public OfferAccessDismissListener(OfferAccessActivity offerAccessActivity) {
        this.activity = offerAccessActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        activity.finish();
        // Called after finish, so these fades are used for this exit in place of the default
        // transition.
        activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }
}
