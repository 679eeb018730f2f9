package app.account

import android.accounts.AccountManager

/**
 * Reads the auth token on the app's account where the account store keeps it (user data
 * [AccountManager.KEY_AUTHTOKEN]): sign-in writes it there and a token refresh replaces it there.
 */
class AccountManagerTokenSource(
    private val accountManager: AccountManager,
    private val accountTypeSource: AccountTypeSource
) : AuthTokenSource {
    override val authToken: String?
        get() = accountManager.getAccountsByType(accountTypeSource.getAccountType()).firstOrNull()
            ?.let { accountManager.getUserData(it, AccountManager.KEY_AUTHTOKEN) }
            ?.takeIf { it.isNotBlank() }
}
