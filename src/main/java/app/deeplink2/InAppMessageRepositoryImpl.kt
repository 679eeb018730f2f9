/*
 * Routes each call through the IterableApi singleton, fetching the in-app manager again every time
 * instead of holding it. That way calls reach whatever instance is current.
 */
package app.deeplink2

import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableHelper
import com.iterable.iterableapi.IterableInAppManager
import com.iterable.iterableapi.IterableInAppMessage

internal class InAppMessageRepositoryImpl : InAppMessageRepository {

    override fun getInAppManager(): IterableInAppManager = IterableApi.getInstance().inAppManager

    override fun findInAppMessage(predicate: (IterableInAppMessage) -> Boolean): IterableInAppMessage? {
        // The search stops at the first match, so when several messages fit, order decides which
        // one is returned.
        return getInAppManager().messages.firstOrNull(predicate)
    }

    override fun setUserId(userId: String?) {
        // A null user ID is passed through as is.
        IterableApi.getInstance().setUserId(userId)
    }

    override fun showMessage(message: IterableInAppMessage, callback: IterableHelper.IterableUrlCallback?) {
        getInAppManager().showMessage(message, true, callback)
    }
}
