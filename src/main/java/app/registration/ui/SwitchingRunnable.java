/*
 * Runs one of two deferred actions chosen by the case number: case 0 submits the fragment's
 * marketing decision using its register button, and every other value plays the banner's vanish
 * animation.
 */
package app.registration.ui;

import com.beldevel.uicomponents.bannernotification.BannerNotification;

public final class SwitchingRunnable implements Runnable {
    public final int switchCase;
    public final Object target;

    @Override
    public final void run() {
        switch (this.switchCase) {
            case 0:
                RegistrationFragment registrationFragment = (RegistrationFragment) this.target;
                // The register button is read when run executes, not when the runnable is built.
                registrationFragment.submitMarketingDecision(registrationFragment.getRegisterButton());
                return;
            default:
                ((BannerNotification) this.target).vanishAnimation();
                return;
        }
    }

    public SwitchingRunnable(Object target, int switchCase) {
        this.switchCase = switchCase;
        this.target = target;
    }
}
