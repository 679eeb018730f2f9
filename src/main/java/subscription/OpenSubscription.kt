/*
 * A navigation target that carries the url to open, so equal urls give equal targets.
 */
package subscription

import com.beldevel.components.NavigationTarget

data class OpenSubscription(val url: String) : NavigationTarget
