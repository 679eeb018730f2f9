/*
 * Binds an item at a position and returns the resulting view of type V.
 */
package solviria

import android.view.View
import com.beldevel.components.ViewActionHandler

interface ViewBinder<in T, V: View> {

    fun bind(item: T, handler: ViewActionHandler?, position: Int): V

}
