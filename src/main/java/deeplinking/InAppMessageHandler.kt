package deeplinking

import com.beldevel.deeplinking.models.InAppMessageLocation
import ib.q_2

interface InAppMessageHandler {
    fun showInAppMessage(activity: q_2?, messageLocation: InAppMessageLocation)
    /**
     * Asks the implementation to reset its in-app message queue.
     */
    fun resetInAppQueue()
}
