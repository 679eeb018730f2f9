package app.auth3

import account.AccountInfo
import app.base.AnalyticsBroadcaster
import com.beldevel.account.models.UserState

class AnonymityCheckImpl(
    val sessionManager: AnalyticsBroadcaster,
    val accountManager: AccountInfo,
) : AnonymityCheck {
    /**
     * Check the users state against the current session. A user is considered anonymous
     * if the users UserState is Anonymous or the user has an expired session
     *
     * @return true if user is not logged in or has an expired session
     */
    override fun isAnonymous(): Boolean {
        if (accountManager.userState == UserState.UNAUTHORISED) {
            // The session may be ended before the state is read.
            sessionManager.logOut()
            return true
        }

        // Otherwise only ANON counts as anonymous.
        return accountManager.userState == UserState.ANON
    }
}
