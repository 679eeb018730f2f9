/*
 * Declares getters for account objects, each best known by its return type: user state,
 * login-state checker, user-types, user-name, user-id and user-type providers, account store,
 * account info, token store and app settings.
 */
package app.di.factory

import account.AccountInfo
import account.LoginStateChecker
import account.UserAccountStore
import account.UserIdProvider
import account.UserNameProvider
import account.UserTypeProvider
import account.UserTypesProvider
import com.beldevel.account.models.UserState
import settings2.AppSettings
import settings2.TokenStore

/** The account bindings that the account component hands out. */
interface JsonAdapters {
    fun getUserState(): UserState
    fun getUserStateHolder(): LoginStateChecker
    fun getSessionStore(): UserTypesProvider
    fun getRouter(): UserNameProvider
    fun getProfileStore(): UserIdProvider
    fun getTokenStore(): UserTypeProvider
    fun getAuthenticationManager(): UserAccountStore
    fun getAccountInfo(): AccountInfo
    fun getSettingsStore(): TokenStore
    fun getAccountStore(): AppSettings
}
