/*
 * Binds an item at a list position; in T lets supertype binders serve subtypes.
 */
package solviria

import com.beldevel.components.ViewActionHandler

interface PositionedBinder<in T> {

    fun bind(item: T, handler: ViewActionHandler?, position: Int)
}
