/*
 * Wraps in-app message access: finding, showing and binding messages to a user ID.
 */
package app.deeplink2

import com.iterable.iterableapi.IterableHelper
import com.iterable.iterableapi.IterableInAppManager
import com.iterable.iterableapi.IterableInAppMessage

interface InAppMessageRepository {
    fun getInAppManager(): IterableInAppManager
    /**
     * Returns the first message the predicate accepts, or null if none does.
     */
    fun findInAppMessage(predicate: (IterableInAppMessage) -> Boolean): IterableInAppMessage?
    fun showMessage(message: IterableInAppMessage, callback: IterableHelper.IterableUrlCallback?)
    fun setUserId(userId: String?)
}
