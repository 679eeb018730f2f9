package app.deeplink

import com.beldevel.components.NavigationTarget

/**
 * Typed Nothing?, so deeplink can only ever hold null.
 */
data class DeeplinkEvent(val deeplink: Nothing? = null) : NavigationTarget
