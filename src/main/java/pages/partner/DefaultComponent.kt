/*
 * A stateless singleton navigation target with no members of its own.
 */
package pages.partner

import com.beldevel.components.NavigationTarget

object DefaultComponent : NavigationTarget
