package app.account

import android.accounts.AccountManager

/** Reads the auth token that sign-in stored (token type "BASE64") on the app's account. */
class AccountManagerTokenSource(
    private val accountManager: AccountManager,
    private val accountTypeSource: AccountTypeSource
) : AuthTokenSource {
    override val authToken: String?
        get() = accountManager.getAccountsByType(accountTypeSource.getAccountType()).firstOrNull()
            ?.let { accountManager.peekAuthToken(it, "BASE64") }
            ?.takeIf { it.isNotBlank() }
}
