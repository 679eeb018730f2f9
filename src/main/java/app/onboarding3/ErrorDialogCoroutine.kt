/*
 * Showing calls initComponent on the given fragment's view model.
 */
package app.onboarding3

import com.beldevel.components.initComponent

class ErrorDialogCoroutine(private val fragment: OnboardingFragment) {

    fun show() {
        fragment.viewModel.initComponent()
    }

}
