/*
 * Routes activity results to the authentication result handler before normal result handling runs.
 */
package app.base

import android.content.Intent
import app.auth2.AuthResultHandler

abstract class BaseAuthenticatableActivity : BaseActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only activities that also implement AuthenticationListener are routed, and the data
        // Intent is not passed on.
        if (this is AuthenticationListener) {
            AuthResultHandler.handleAuthenticationResult(requestCode, resultCode, this, this)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
