/*
 * Groups an AuthenticationRequestManager, a ConnectivityChecker and a PublishSubject of untyped
 * events.
 */
package app.forgotpassword.rx

import account.AuthenticationRequestManager
import app.connectivity.ConnectivityChecker
import rx.subjects.PublishSubject

class PasswordResetState(
    val service: AuthenticationRequestManager,
    val connectivityChecker: ConnectivityChecker
) {
    /**
     * A var, so callers can swap in a fresh subject.
     */
    var subject: PublishSubject<Any> = PublishSubject.create()
}
