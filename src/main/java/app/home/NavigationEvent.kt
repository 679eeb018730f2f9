package app.home

import eventbus.Event
import com.beldevel.components.NavigationTarget
import com.beldevel.futures.model.UDSubscriptionData

/**
 * Base class for all navigation events that occur in the home service.
 */
sealed class NavigationEvent : NavigationTarget, Event {

    /**
     * Instructs the view to open the welcome interrupt activity with the provided subscriptions.
     */
    class OpenWelcomeInterruptEvent(val subscriptions: List<UDSubscriptionData>) : NavigationEvent() {

        /**
         * Equality depends only on the subscriptions list's contents, not on instance identity.
         */
        override fun equals(other: Any?) =
            when {
                this === other -> true
                other !is OpenWelcomeInterruptEvent -> false
                subscriptions != other.subscriptions -> false
                else -> true
            }

        /**
         * Hashes the same list that equals compares, so equal events give equal hash codes.
         */
        override fun hashCode(): Int = subscriptions.hashCode()

        override fun toString(): String = "OpenWelcomeInterruptEvent(list=$subscriptions)"
    }

    /**
     * Instructs the view to open the splash screen activity.
     */
    object OpenSplashEvent : NavigationEvent()

    /**
     * Instructs the view to open the authentication activity. You can flag whether to show the
     * registration form by default or not.
     */
    class OpenAuthenticationEvent(val shouldShowRegistration: Boolean = false) : NavigationEvent() {

        /**
         * Equal whenever both carry the same registration flag, so any two default instances
         * compare equal.
         */
        override fun equals(other: Any?) =
            when {
                this === other -> true
                other !is OpenAuthenticationEvent -> false
                shouldShowRegistration != other.shouldShowRegistration -> false
                else -> true
            }

        /**
         * Two hash values, one per flag, matching equals.
         */
        override fun hashCode(): Int = if (shouldShowRegistration) 1 else 0

        /**
         * Prints the name OpenAuthenticationActivity, not the class name.
         */
        override fun toString(): String = "OpenAuthenticationActivity(shouldShowRegistration=$shouldShowRegistration)"
    }

    /**
     * Instructs the view to open the landing screen.
     */
    object OpenLandingEvent : NavigationEvent()

    /**
     * Instructs the view to open the home screen.
     */
    object OpenHomeEvent : NavigationEvent()

    /**
     * Dismisses the activity.
     */
    class DismissEvent : NavigationEvent()
}
