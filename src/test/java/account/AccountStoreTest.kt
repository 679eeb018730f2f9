/*
 * Seeds one account in Robolectric's AccountManager with user data and an auth token, then reads
 * it through AccountManagerUserStore and AccountManagerInfo, which both find the account through
 * the same Provider. The first test checks several things: the parsed user, the token and the
 * logged-in state; that the graduate checker is not authenticated when the grad flag is false; and
 * that clearing accounts turns the state back to ANON. The second test shows that with no account
 * at all, the stored state reads as ANON.
 */
package account

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import androidx.core.os.bundleOf
import org.robolectric.RuntimeEnvironment
import com.beldevel.R
import com.beldevel.account.models.UserState
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The signed-in member as the account store reads it from Android's AccountManager, and the graduate check on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountStoreTest {

    @Test
    fun storedMemberIsReadAndClearedAndGraduateCheckHolds() {
        val context: Context = RuntimeEnvironment.getApplication()
        // The type comes from the app's string resource, so the seeded account is the one
        // getAccountsByType finds below.
        val accountManager = AccountManager.get(context)
        val type = context.getString(R.string.account_type)
        accountManager.addAccountExplicitly(
            Account("new@student.example", type), null,
            bundleOf("USER_ID" to "u1", "USER_STATE" to "4", "IS_COMPLETE" to "true",
                "USER_IS_GRAD_ELIGIBLE" to "false", AccountManager.KEY_AUTHTOKEN to "token-1"),
        )
        // The lambda queries AccountManager on every get, so after clearAccounts the same provider
        // sees no account.
        val account = Provider { accountManager.getAccountsByType(type).firstOrNull() }
        val info = AccountManagerInfo(accountManager, account)
        val store = AccountManagerUserStore(accountManager, info, account)
        val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)

        // The stored "USER_STATE" and "IS_COMPLETE" strings are expected to parse to VERIFIED and
        // true; !! fails the test if no user is read at all.
        val user = store.getUser()!!
        assertEquals(UserState.VERIFIED, user.state)
        assertTrue(user.isComplete)
        assertEquals("token-1", store.authToken)
        assertTrue(store.isLoggedIn())
        assertFalse(GraduateEligibilityChecker(accountManager, account, prefs).isAuthenticated)

        assertTrue(store.clearAccounts())
        assertFalse(store.isLoggedIn())
        assertEquals(UserState.ANON, info.userState)
    }

    @Test
    fun withNoAccountTheStoredStateReadsAsAnonymous() {
        val accountManager = AccountManager.get(RuntimeEnvironment.getApplication())
        // A provider that always yields null is how the store is shown an empty AccountManager.
        val none = Provider<Account?> { null }
        val store = AccountManagerUserStore(accountManager, AccountManagerInfo(accountManager, none), none)

        assertEquals(UserState.ANON, store.userState)
    }
}
