/*
 * Builds a new SplashLogoAnimator on each call, and SplashFragment passes it to lazy.
 */
package app.onboarding3

import app.home.SplashLogoAnimator

/**
 * Factory for [SplashLogoAnimator]
 */
internal object SplashControllerFactory : () -> SplashLogoAnimator {

    override fun invoke() = SplashLogoAnimator()
}
