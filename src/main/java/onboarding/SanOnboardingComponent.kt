package onboarding

/** A sub-component of the root graph (app.AppComponent), built by its factory there. */
typealias SanOnboardingComponent = app.di4.OnboardingComponentInjector

/** Implemented by the application: it holds the one SanOnboardingComponent. */
interface SanOnboardingComponentProvider {
    val sanOnboardingComponent: SanOnboardingComponent
}
