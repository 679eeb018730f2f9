package app.events

import com.beldevel.components.NavigationTarget
import eventbus.Event

/**
 * Sealed, so subclasses stay in this package and when-checks can be exhaustive.
 */
sealed class AppEvent : NavigationTarget, Event {
    /** Onboarding has been completed (broadcast as ONBOARDING_COMPLETED_EVENT). */
    object OnboardingCompleted : AppEvent() {
        fun toIntent() = android.content.Intent("com.beldevel.ONBOARDING_COMPLETED_EVENT")
    }
}
