/*
 * Provides an account authenticator whose only working operation is adding an account. addAccount
 * returns a Bundle holding an Intent for AuthenticationActivity. The Intent carries the caller's
 * AccountAuthenticatorResponse and a flag marking this as an add-account flow. confirmCredentials
 * returns null. editProperties, getAuthTokenLabel, updateCredentials, getAuthToken and hasFeatures
 * all throw UnsupportedOperationException.
 */
package account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.NetworkErrorException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.beldevel.account.AuthenticationActivity

/**
 * An account authenticator that launches [AuthenticationActivity] when an account is added.
 */
class AccountAuthenticator(
        private val context: Context
) : AbstractAccountAuthenticator(context) {

    @Throws(NetworkErrorException::class)
    override fun addAccount(
            response: AccountAuthenticatorResponse,
            accountType: String,
            authTokenType: String?,
            requiredFeatures: Array<String>?,
            options: Bundle
    ): Bundle {
        // accountType, authTokenType, requiredFeatures and options are ignored, so every add
        // request gets an Intent of the same shape.
        val intent = Intent(context, AuthenticationActivity::class.java).apply {
            putExtra("IS_ADDING_ACCOUNT", true)
            // Passing the response lets the activity hand its result or error back to
            // AccountManager; without it the add request could not be completed.
            putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        }
        return Bundle().apply {
            // Under KEY_INTENT, AccountManager treats the result as an activity to start rather
            // than a finished account.
            putParcelable(AccountManager.KEY_INTENT, intent)
        }
    }

    override fun editProperties(response: AccountAuthenticatorResponse, accountType: String): Bundle {
        throw UnsupportedOperationException()
    }

    override fun getAuthTokenLabel(authTokenType: String): String {
        throw UnsupportedOperationException()
    }

    @Throws(NetworkErrorException::class)
    override fun confirmCredentials(response: AccountAuthenticatorResponse, account: Account, options: Bundle): Bundle? {
        // Unlike the other unsupported operations, this returns null instead of throwing, so a
        // confirm request gets no result Bundle.
        return null
    }

    @Throws(NetworkErrorException::class)
    override fun updateCredentials(response: AccountAuthenticatorResponse, account: Account, authTokenType: String, options: Bundle): Bundle {
        throw UnsupportedOperationException()
    }

    @Throws(NetworkErrorException::class)
    override fun getAuthToken(response: AccountAuthenticatorResponse, account: Account, authTokenType: String, options: Bundle): Bundle {
        throw UnsupportedOperationException()
    }

    @Throws(NetworkErrorException::class)
    override fun hasFeatures(response: AccountAuthenticatorResponse, account: Account, features: Array<out String>): Bundle {
        throw UnsupportedOperationException()
    }
}
