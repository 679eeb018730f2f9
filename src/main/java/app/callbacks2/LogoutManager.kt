package app.callbacks2

import network.api.PostVoidApi

/**
 * Holds only the logout endpoint; this class defines no behaviour.
 */
class LogoutManager(
        private val logoutAPI: PostVoidApi
)
