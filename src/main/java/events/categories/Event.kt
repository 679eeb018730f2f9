/*
 * Open base class that lets every category event serve as a navigation target.
 */
package events.categories

import com.beldevel.components.NavigationTarget

open class Event : NavigationTarget
