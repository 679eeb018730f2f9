package app.forgotpassword.rx

import account.AuthenticationRequestManager
import app.connectivity.ConnectivityChecker
import rx.subjects.PublishSubject as a_2

class PasswordResetState(
    val service: AuthenticationRequestManager,
    val tracker: ConnectivityChecker
) {
    /**
     * Each state gets its own subject, and callers may replace it.
     */
    var subject: a_2<Any> = a_2.create()
}
