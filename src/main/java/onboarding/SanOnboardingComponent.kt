package onboarding

/**
 * A sub-component of the root graph (app.AppComponent): the injector of the partner onboarding screens. Its implementation
 * is app.di4.OnboardingComponentInjector, which the root binds to this type; MyApplication builds it lazily through
 * the root's factory.
 */
interface SanOnboardingComponent

/** Implemented by the application: it holds the one SanOnboardingComponent. */
interface SanOnboardingComponentProvider {
    val sanOnboardingComponent: SanOnboardingComponent
}
