/*
 * A singleton (View) -> OnboardingBinding that calls OnboardingBinding.bind, passed to viewBinding
 * by SplashFragment.
 */
package app.onboarding3

import android.view.View
import app.binding.OnboardingBinding

/**
 * Binding factory for [OnboardingBinding]
 */
internal object OnboardingIntroBindingFunction : (View) -> OnboardingBinding {

    override fun invoke(view: View): OnboardingBinding = OnboardingBinding.bind(view)
}
