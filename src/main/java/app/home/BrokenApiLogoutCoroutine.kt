/*
 * Delegates logout by suspending on the callback's handler until it finishes.
 */
package app.home

class BrokenApiLogoutCoroutine(private val callback: LogoutErrorMessageCallback) {

    suspend operator fun invoke() {
        callback.logoutHandler.awaitNavigation()
    }

}
