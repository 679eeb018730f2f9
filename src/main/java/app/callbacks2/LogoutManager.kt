package app.callbacks2

import network.api.PostVoidApi

/**
 * Posts the logout to the logout endpoint.
 */
class LogoutManager(
        private val logoutAPI: PostVoidApi
) {
    fun logout(url: String) = logoutAPI.postVoid(url)
}
