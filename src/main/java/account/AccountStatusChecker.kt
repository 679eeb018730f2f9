package account

import com.beldevel.account.accountstatus.exceptions.UserTokenExpiredException
import com.beldevel.account.exceptions.UserSuspendedException
import com.beldevel.account.models.AuthenticationMetaData
import com.beldevel.account.models.UserState

class AccountStatusChecker(private val loader: AuthenticationRequestManager,
                           private val userProvider: AccountAuthManager) {

    private var statusSubscription: tr.q_2 = ls.b_2()
    private var statusSubject: ks.a_2<Any> = ks.a_2.b0()
    /**
     * Read on each event. When it is null, results are dropped without any callback.
     */
    var listener: AccountStatusListener? = null

    private inner class UserStatusSubscriber : tr.o<Any>() {

        override fun c(value: Any) {
            // Builds a fresh subject and subscription before notifying, so later status events
            // reach a new subscriber.
            subscribeStatus()
            if (listener != null) {
                val user = userProvider.user
                // Only a VERIFIED user with a complete profile counts as verified. A missing user
                // goes to onIncomplete.
                if (user != null && user.state === UserState.VERIFIED && user.isComplete) {
                    listener!!.onVerified()
                } else {
                    listener!!.onIncomplete()
                }
            }
        }

        override fun b(error: Throwable) {
            subscribeStatus()
            timber.log.Timber.e(error, "There was an error getting the users account status")
            if (listener != null) {
                // Errors are logged even with no listener. Suspension and token expiry get their
                // own callbacks, and everything else goes to onError.
                when (error) {
                    is UserSuspendedException -> {
                        listener!!.onSuspended()
                    }
                    is UserTokenExpiredException -> {
                        listener!!.onTokenExpired(error.authenticationMetaData)
                    }
                    else -> {
                        listener!!.onError(error)
                    }
                }
            }
        }
    }

    fun subscribeStatus() {
        // Each call replaces both the subject and the subscription reference with new instances.
        statusSubject = ks.a_2.b0()
        statusSubscription = statusSubject.W().c(wr.a_2.a()).e(UserStatusSubscriber())
    }

    interface AccountStatusListener {
        fun onVerified()
        fun onSuspended()
        fun onIncomplete()
        fun onTokenExpired(authenticationMetaData: AuthenticationMetaData)
        fun onError(throwable: Throwable)
    }

}
