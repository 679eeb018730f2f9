/*
 * Runs a side effect chosen by kind when invoked as an Rx Action0. Kind 0 returns at once, and
 * every other kind treats target as a ChangePasswordPresenter and hides its loading dialog.
 */
package access.ui;

import account.changepassword.ChangePasswordPresenter;

import rx.functions.Action0;

import com.beldevel.components.ProgressDialogCallback;

public final class DispatchAction implements Action0 {
    public final int kind;
    public final Object target;

    @Override
    public final void call() {
        switch (this.kind) {
            case 0:
                // Nothing to do for an access handler.
                return;
            default:
                {
                    ChangePasswordPresenter presenter = (ChangePasswordPresenter) this.target;
                    ProgressDialogCallback progressDialogCallback = presenter.getProgressCallback();
                    // The presenter's progress callback can be null; then the call ends without
                    // hiding anything.
                    if (progressDialogCallback != null) {
                        progressDialogCallback.hideLoadingDialog();
                    }
                    return;
                }
        }
    }

    public DispatchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
