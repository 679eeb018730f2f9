/*
 * Implements AccountInfo by reading user data stored on the current account in AccountManager. It
 * fetches that data again on every property read.
 */
package account

import android.accounts.Account
import android.accounts.AccountManager
import com.beldevel.account.models.UserState

internal class AccountManagerInfo(
        private val accountManager: AccountManager,
        private val accountProvider: javax.inject.Provider<Account?>
) : AccountInfo {

    override val userState: UserState get() {
        // When there is no current account, the user is anonymous.
        val account = accountProvider.get() ?: return UserState.ANON
        val userState = accountManager.getUserData(account, "USER_STATE")
        // A missing or unrecognised stored number gives UNAUTHORISED. A non-numeric value makes
        // parseInt throw NumberFormatException.
        return if (userState != null) {
            UserState.valueOf(Integer.parseInt(userState)) ?: UserState.UNAUTHORISED
        } else {
            UserState.UNAUTHORISED
        }
    }

    override val expiry: String? get() {
        val account = accountProvider.get() ?: return null
        return accountManager.getUserData(account, "USER_EXPIRES")
    }
}
