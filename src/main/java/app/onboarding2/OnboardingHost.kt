package app.onboarding2

/** The activity hosting the onboarding screens, as the onboarding view model sees it. */
interface OnboardingHost {
    /** True once the host is ready for onboarding to be completed. */
    fun isReady(): Boolean
}

/** The onboarding view model's name for its host. */
typealias OnboardingState = OnboardingHost
