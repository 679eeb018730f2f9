/*
 * Implements OnboardingComponent.Factory and only stores the root component it is constructed
 * with.
 */
package app.di4;

import onboarding2.OnboardingComponent;

public final class OnboardingSubcomponentBuilder implements OnboardingComponent.Factory {
    public OnboardingSubcomponentBuilder(AppComponentImpl component) {
        this.component = component;
    }

    public final AppComponentImpl component;
}
