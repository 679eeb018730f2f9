package account

import app.account.AuthTokenSource
import com.beldevel.account.models.IUser

/**
 * Combines token, user id and account info access with account lifecycle operations.
 */
interface UserAccountStore : AuthTokenSource, UserIdProvider, AccountInfo {
    fun getUser(): IUser?
    fun hasAccount(): Boolean
    fun clearAccounts(): Boolean

    /** Signed in: an account with an auth token is stored. */
    fun isLoggedIn(): Boolean = hasAccount()
}
