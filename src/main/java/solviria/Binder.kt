/*
 * Binds one item, with the action handler defaulting to null when omitted.
 */
package solviria

import com.beldevel.components.ViewActionHandler

interface Binder<T> {

    fun bind(item: T, handler: ViewActionHandler? = null)

}
