package app.ads

import account.AccountAuthManager
import network.api.TokenValidationApi

/**
 * The presenter reads enabled on subscribe, and validateToken sets it around the api call.
 */
class TokenValidationDependencies internal constructor(
        /**
         * Authentication manager
         */
        val authenticationManager: AccountAuthManager,
        /**
         * Api calls
         */
        internal val tokenValidationAPI: TokenValidationApi) {

    /**
     * Loading state handed to the view when it subscribes
     */
    var enabled: Boolean = false
}
