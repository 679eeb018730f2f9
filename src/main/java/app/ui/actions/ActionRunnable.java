/*
 * Wraps one of several small UI and account actions in a Runnable. The constructor stores a target
 * object and an integer id, and run picks the action by id, casting the target to the type that
 * action needs. Whoever creates the instance must pair each id with the right target type. The one
 * class serves profile writing, starting an animation, back navigation, submitting registration
 * and updating preferences.
 */
package app.ui.actions;

import android.animation.AnimatorSet;
import android.content.Context;

import com.beldevel.access.offer.OfferAccessFragment;
import com.beldevel.settings.views.AccountDetailsPreference;
import com.beldevel.settings.views.ProgrammaticAdsSettingPreference;

import account.AccountAuthManager;
import app.changepassword.ChangePasswordFragment;
import account.events.NavigateBack;
import app.registration.ui.RegistrationFragment;

/**
 * Runs the action selected by {@code actionId} on {@code target}.
 */
public final class ActionRunnable implements Runnable {

    /**
     * Picks the case in run; each case fixes the class the target must have.
     */
    public final int actionId;
    public final Object target;

    public ActionRunnable(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Id 0 has no target class in the app, so no case handles it. Any id outside 1 to 6 falls to default, which expects a
        // ProgrammaticAdsSettingPreference. A target of the wrong type throws ClassCastException.
        switch (actionId) {
            case 1: {
                final Context baseContext = (Context) target;
                androidx.profileinstaller.ProfileInstaller.writeProfile(baseContext);
                break;
            }
            case 2: {
                final AnimatorSet animatorSet = (AnimatorSet) target;
                // A null target passes the cast, so this Kotlin check is what throws, naming
                // $animatorSet, before start is called.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatorSet, "$animatorSet");
                animatorSet.start();
                break;
            }
            case 3: {
                final AccountAuthManager accountAuthManager = (AccountAuthManager) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountAuthManager, "this$0");
                // Fetches the bus through busManagerLazy when the action runs, then posts the
                // shared NavigateBack instance on it.
                accountAuthManager.busManagerLazy.get().post(NavigateBack.INSTANCE);
                break;
            }
            case 4: {
                final ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                // For id 4, only the null check on the fragment runs; no other work follows.
                break;
            }
            case 5: {
                final RegistrationFragment registrationFragment = (RegistrationFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
                // Submits the marketing decision, passing the fragment's own register button as
                // the argument.
                registrationFragment.submitMarketingDecision(registrationFragment.getRegisterButton());
                break;
            }
            case 6: {
                final AccountDetailsPreference preference = (AccountDetailsPreference) target;
                AccountDetailsPreference.refreshAccountState(preference);
                break;
            }
            default: {
                final ProgrammaticAdsSettingPreference preference = (ProgrammaticAdsSettingPreference) target;
                // Flips the setting by negating the current enabled flag from the controller's
                // settings. If the flag is true, updateEnabled(false) runs.
                preference.updateEnabled(!preference.programmaticAdsController.programmaticAdsSettings.getEnabled());
                break;
            }
        }
    }
}
