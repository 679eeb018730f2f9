/*
 * Base for deep-link handlers that need no auth and no reset. The constructor arguments are stored
 * for the subclass.
 */
package app.deeplink2

import account.AccountInfo
import account.UserAccountStore

@Suppress("unused")
abstract class BaseDeepLinkHandler<T>(
    private val authenticationManager: UserAccountStore,
    private val userStateProvider: AccountInfo
) : DeepLinkHandler<T> {

    override val isAuthRequired = false

    /**
     * Final, so subclasses cannot add state that would need resetting.
     */
    final override fun reset() {
        //no op
    }
}
