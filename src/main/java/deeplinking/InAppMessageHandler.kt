/*
 * Declares showing an in-app message for a location, with an optional URL callback, and resetting
 * the message queue.
 */
package deeplinking

import com.beldevel.deeplinking.models.InAppMessageLocation
import com.iterable.iterableapi.IterableHelper

interface InAppMessageHandler {
    fun showInAppMessage(activity: IterableHelper.IterableUrlCallback?, messageLocation: InAppMessageLocation)
    fun resetInAppQueue()
}
