/*
 * Sends a view click by kind to the target, cast to that kind's type. Kind 0 records result -1 and
 * finishes the host activity, and kinds 1 to 4 hand the click to a code view or fragment. Any
 * other kind goes to BelreTiaPageFragment.onFreshersClick with the clicked view. A mismatched
 * target throws ClassCastException only when clicked.
 */
package access.ui;

import android.app.Activity;
import android.view.View;

import account.events.ShowLoginFragmentEvent;

import app.changepassword.ChangePasswordFragment;

import app.peltetro.StatusSelectionFragment;

import app.registration.ui.RegistrationFragment;

import com.beldevel.access.views.BaseInstoreCodeView;
import com.beldevel.components.ViewActionHandler;
import com.beldevel.pages.views.page.BelreTiaPageFragment;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    AttributeReleaseFragment fragment = (AttributeReleaseFragment) this.target;
                    // This kind records -1 before finishing, while ViewClickHandler's kind 0
                    // records 2. The finish is skipped if the fragment has no activity.
                    fragment.setActivityResult(-1);
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
            case 1:
                ((BaseInstoreCodeView) this.target).onCodeClicked();
                return;
            case 2:
                {
                    ChangePasswordFragment fragment = (ChangePasswordFragment) this.target;
                    // The click itself is not passed on; the fragment submits on its own state.
                    fragment.submitChangePassword$app();
                    return;
                }
            case 3:
                {
                    RegistrationFragment fragment = (RegistrationFragment) this.target;
                    // With no action handler set, the click is dropped and no login event is sent.
                    ViewActionHandler actionHandler = fragment.getViewActionHandler();
                    if (actionHandler != null) {
                        // Uses the event's default values.
                        actionHandler.action(new ShowLoginFragmentEvent(false, null));
                    }
                    return;
                }
            case 4:
                {
                    StatusSelectionFragment fragment = (StatusSelectionFragment) this.target;
                    fragment.onStudentButtonClicked();
                    return;
                }
            // Any kind outside 0 to 4 lands here and expects a BelreTiaPageFragment target.
            default:
                // The static helper receives the fragment explicitly along with the clicked view.
                BelreTiaPageFragment.onFreshersClick((BelreTiaPageFragment) this.target, view);
                return;
        }
    }

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
