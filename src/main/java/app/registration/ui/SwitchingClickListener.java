/*
 * Serves three click handlers from one class, picked by the case number; extra is a second
 * argument whose type depends on the case.
 */
package app.registration.ui;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.beldevel.san.inbox.adapter.InboxItemViewHolder;
import com.beldevel.san.inbox.models.InboxItem;
import com.beldevel.san.inbox.garraria.views.GarraRiaView;

import app.viewtasks.PostedAction;

public final class SwitchingClickListener implements View.OnClickListener {
    public final int switchCase;
    public final Object target;
    public final Object extra;

    @Override
    public final void onClick(final View view) {
        switch (this.switchCase) {
            case 0:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
                RegistrationFragment registrationFragment = (RegistrationFragment) this.extra;
                // The PostedAction is queued on the clicked view and runs after this handler
                // returns, so the sheet is hidden first.
                view.post(new PostedAction(registrationFragment, 1));
                bottomSheetDialog.hide();
                return;
            case 1:
                // extra must be an InboxItem here and a Context in the default branch; any other
                // case number falls to the default.
                InboxItemViewHolder.onLogoClick((InboxItemViewHolder) this.target, (InboxItem) this.extra, view);
                return;
            default:
                GarraRiaView.handleViewAllClick((GarraRiaView) this.target, (Context) this.extra, view);
                return;
        }
    }

    public SwitchingClickListener(Object obj, Object obj2, int i) {
        this.switchCase = i;
        this.target = obj;
        this.extra = obj2;
    }
}
