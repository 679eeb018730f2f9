/*
 * Reads the user name stored on the current account, returning an empty string when there is no
 * account or no name.
 */
package account

import android.accounts.Account
import android.accounts.AccountManager

class AccountManagerNameProvider(private val accountManager: AccountManager,
                                 private val accountProvider: javax.inject.Provider<Account?>) : UserNameProvider {
    override fun getUserName(): String {
        return accountProvider.get()?.let { accountManager.getUserData(it, "USER_NAME") } ?: ""
    }

}
