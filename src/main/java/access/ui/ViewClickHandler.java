/*
 * Sends a view click to one of several screens chosen by kind, casting the stored target to the
 * type that kind expects. Kind 0 and the default branch close their screen, and kinds 1 to 3 hand
 * the click to a view or fragment. Kind 4 calls onAuthenticated(false, null) on the host activity,
 * and kind 5 may show the navigation overlay. A target of the wrong type throws ClassCastException
 * only when clicked.
 */
package access.ui;

import account.AuthenticationListener;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.peltetro.GraduateVerification409Fragment;

import app.loginflow.CheckEmailPasswordResetFragment;

import app.registration.ui.RegistrationFragment;

import app.review2.ReviewFragment;

import com.beldevel.access.views.BaseInstoreCodeView;
import com.beldevel.components.ComponentLazyKt;
import com.beldevel.features.models.Feature;
import com.beldevel.home.MainActivity;
import com.beldevel.review.ReviewActivity;

public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    AttributeReleaseFragment fragment = (AttributeReleaseFragment) this.target;
                    // Result 2 is recorded before finishing, and the finish is skipped if the
                    // fragment has no activity.
                    fragment.setActivityResult(2);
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
                    CheckEmailPasswordResetFragment fragment = (CheckEmailPasswordResetFragment) this.target;
                    // getContext can return null for a detached fragment; it is passed on as is.
                    ComponentLazyKt.openEmailApp(fragment.getContext());
                    return;
                }
            case 3:
                {
                    RegistrationFragment fragment = (RegistrationFragment) this.target;
                    fragment.submitMarketingDecision(view);
                    return;
                }
            case 4:
                {
                    GraduateVerification409Fragment fragment = (GraduateVerification409Fragment) this.target;
                    FragmentActivity activity = fragment.getActivity();
                    AuthenticationListener listener;
                    // Only an activity implementing AuthenticationListener is told. Otherwise,
                    // including a null activity, the click does nothing.
                    if (activity instanceof AuthenticationListener) {
                        listener = (AuthenticationListener) activity;
                    } else {
                        listener = null;
                    }
                    if (listener != null) {
                        listener.onAuthenticated(false, null);
                    }
                    return;
                }
            case 5:
                {
                    MainActivity activity = (MainActivity) this.target;
                    // The overlay opens only while the PartnerProgrammeSplitEnabled feature is
                    // off.
                    if (!activity.getFeatureManager().isFeatureEnabled(Feature.PartnerProgrammeSplitEnabled.INSTANCE)) {
                        activity.getNavigation().showOverlay();
                    }
                    return;
                }
            default:
                {
                    ReviewActivity activity = (ReviewActivity) this.target;
                    ReviewFragment reviewFragment = activity.getReviewFragment();
                    if (reviewFragment != null) {
                        // The view model hears of the close before the host activity finishes.
                        // Nothing happens if the review fragment is absent.
                        reviewFragment.reviewFragmentViewModel.onCloseClick();
                        Activity hostActivity = reviewFragment.getActivity();
                        if (hostActivity != null) {
                            hostActivity.finish();
                        }
                    }
                    return;
                }
        }
    }

    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
