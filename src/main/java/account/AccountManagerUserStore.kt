/*
 * Exposes the current account's AccountManager user data as a user store. Every value is read
 * fresh through getUserData, which looks up the account from the provider on each call. The inner
 * AccountUser is a live view, so its fields show whatever is stored at the moment they are read,
 * while its expiry and state come from the injected AccountInfo.
 */
package account

import android.accounts.Account
import android.accounts.AccountManager
import com.beldevel.account.models.IUser
import com.beldevel.account.models.UserState

class AccountManagerUserStore(private val accountManager: AccountManager,
                              private val userStateProvider: AccountInfo,
                              private val accountProvider: javax.inject.Provider<Account?>) : UserAccountStore {

    override fun getUser(): IUser? {
        return AccountUser()
    }

    override val userId: String?
        get() = getUserData("USER_ID")

    override val expiry: String?
        get() = getUserData("USER_EXPIRES")

    /**
     * A missing or non-numeric USER_STATE falls back to ANON's value, e.g. "" gives a null
     * toIntOrNull.
     */
    override val userState: UserState
        get() = UserState.valueOf(getUserData("USER_STATE").toIntOrNull() ?: UserState.ANON.value)

    /**
     * Stops at the first removal that fails and reports false; with no account it returns true.
     */
    override fun clearAccounts(): Boolean {
        for (account in accounts) {
            if (!accountManager.removeAccountExplicitly(account)) return false
        }
        return true
    }

    override fun hasAccount(): Boolean {
        return accountProvider.get() != null
    }

    val accounts: Array<Account>
        get() = (accountProvider.get()?.let { listOf(it) } ?: emptyList()).toTypedArray()

    /**
     * Any exception from AccountManager is swallowed, and no account or no value both give an
     * empty string.
     */
    private fun getUserData(key: String): String {
        return accountProvider.get()?.let {
            runCatching {
                accountManager.getUserData(it, key) ?: ""
            }.getOrDefault("")
        } ?: ""
    }

    /**
     * Blank tokens, including the empty-string fallback, become null.
     */
    override val authToken: String?
        get() = getUserData(AccountManager.KEY_AUTHTOKEN).takeUnless { it.isBlank() }

    inner class AccountUser : IUser {
        override val id: String get() {
            return userId.orEmpty()
        }

        override val name: String get() {
            return getUserData("USER_NAME")
        }

        override val expires: String? get() {
            return userStateProvider.expiry
        }

        override val institution: String get() {
            return getUserData("USER_INSTITUTION")
        }

        override val state: UserState get() {
            return userStateProvider.userState
        }

        override val isComplete: Boolean get() {
            return java.lang.Boolean.parseBoolean(getUserData("IS_COMPLETE"))
        }

        override val isShouldShowEmailOptInInterrupt: Boolean get() {
            return java.lang.Boolean.parseBoolean(getUserData("USER_SHOULD_SHOW_EMAIL_INTERRUPT"))
        }
    }

}
