/*
 * Runs one of three deferred actions picked by the case number fixed at construction: a
 * registration attempt on a fragment, a button's posted action, or a banner's delayed dismissal.
 */
package app.registration.ui;

import com.beldevel.pages.views.custom.AnimatedConfirmButton;
import com.beldevel.uicomponents.bannernotification.BannerNotification;

import app.ui.actions.ActionRunnable;

public final class DelayedRunnable implements Runnable {
    public final int switchCase;
    public final Object target;

    @Override
    public final void run() {
        switch (this.switchCase) {
            case 0:
                RegistrationFragment registrationFragment = (RegistrationFragment) this.target;
                // A NullPointerException from attemptRegister is caught instead of crashing. If
                // the fragment still has a view, its context and an ActionRunnable for the
                // fragment are passed to f_2.p and the result is applied to that view with c;
                // otherwise nothing further happens.
                try {
                    registrationFragment.attemptRegister();
                    return;
                } catch (NullPointerException unused) {
                    if (registrationFragment.getView() != null) {
                        com.bumptech.glide.f_2.p(registrationFragment.getContext(), new ActionRunnable(registrationFragment, 5)).c(registrationFragment.getView());
                        return;
                    }
                    return;
                }
            case 1:
                AnimatedConfirmButton.runPostedAction((AnimatedConfirmButton) this.target);
                return;
            default:
                BannerNotification.vanishAfterPositiveDelay((BannerNotification) this.target);
                return;
        }
    }

    public DelayedRunnable(Object obj, int i) {
        this.switchCase = i;
        this.target = obj;
    }
}
