/*
 * Abstract NavigationTarget base with no members, extended by the singleton items.
 */
package ui.items

import com.beldevel.components.NavigationTarget

abstract class ComponentItem : NavigationTarget
