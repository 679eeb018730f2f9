/*
 * Wraps the navigation handler that a logout broadcast triggers on receipt.
 */
package account.logout

import app.home.NavigationEventHandler

class LogOutDelegate(
        val logOutAction: NavigationEventHandler
)
