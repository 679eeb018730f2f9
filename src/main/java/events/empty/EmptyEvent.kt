/*
 * Single shared navigation target that carries no data at all.
 */
package events.empty

import com.beldevel.components.NavigationTarget

object EmptyEvent : NavigationTarget
