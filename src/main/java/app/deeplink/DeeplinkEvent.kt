package app.deeplink

import com.beldevel.components.NavigationTarget
import com.beldevel.deeplinking.models.ILinkable

/**
 * The link to open; null when the event carries none.
 */
data class DeeplinkEvent(val deeplink: ILinkable? = null) : NavigationTarget
