package app.onboarding2

import androidx.appcompat.widget.Toolbar

/** A screen of the onboarding flow that may host a toolbar; null when it shows none. */
interface OnboardingToolbarProvider {
    fun getToolbar(): Toolbar?
}
