/*
 * Turns one status result into a single listener callback on the main thread. subscribeStatus
 * replaces asyncSubject with a fresh AsyncSubject and subscribes a UserStatusSubscriber to it.
 * Whichever result arrives, the subscriber first calls subscribeStatus again, so the next result
 * has a subject to go to. A success is classed by the current user's state, and an error by its
 * type.
 */
package account

import com.beldevel.account.accountstatus.exceptions.UserTokenExpiredException
import com.beldevel.account.exceptions.UserSuspendedException
import com.beldevel.account.models.AuthenticationMetaData
import com.beldevel.account.models.UserState
import rx.SingleSubscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.AsyncSubject
import rx.subscriptions.CompositeSubscription

class AccountStatusChecker(val loader: AuthenticationRequestManager,
                           private val userProvider: AccountAuthManager) {

    /**
     * Starts as an empty CompositeSubscription until subscribeStatus first runs.
     */
    var statusSubscription: Subscription = CompositeSubscription()
    var asyncSubject: AsyncSubject<Any> = AsyncSubject.create()
    var listener: AccountStatusListener? = null

    inner class UserStatusSubscriber : SingleSubscriber<Any>() {

        /**
         * Only a user who is VERIFIED and complete counts as verified; a missing user goes to
         * onIncomplete.
         */
        override fun onSuccess(value: Any) {
            subscribeStatus()
            if (listener != null) {
                val user = userProvider.getUser()
                if (user != null && user.state === UserState.VERIFIED && user.isComplete) {
                    listener!!.onVerified()
                } else {
                    listener!!.onIncomplete()
                }
            }
        }

        override fun onError(error: Throwable) {
            subscribeStatus()
            timber.log.Timber.e(error, "There was an error getting the users account status")
            if (listener != null) {
                // Errors other than suspension or token expiry are passed to onError unchanged.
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
        asyncSubject = AsyncSubject.create()
        statusSubscription = asyncSubject.toSingle().observeOn(AndroidSchedulers.mainThread()).subscribe(UserStatusSubscriber())
    }

    interface AccountStatusListener {
        fun onVerified()
        fun onSuspended()
        fun onIncomplete()
        fun onTokenExpired(authenticationMetaData: AuthenticationMetaData)
        fun onError(throwable: Throwable)
    }

}
