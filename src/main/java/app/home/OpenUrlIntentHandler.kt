/*
 * Turns on reverification and sets the URL as data on the authentication intent's own intent; the
 * Intent parameter is left untouched.
 */
package app.home

import account.AuthenticationIntent
import android.content.Intent
import android.net.Uri

class OpenUrlIntentHandler(private val url: String) : (AuthenticationIntent, Intent) -> Unit {

    override fun invoke(authenticationIntent: AuthenticationIntent, intent: Intent) {
        authenticationIntent.apply {
            enableReverification()
            this.intent.data = Uri.parse(url)
        }
    }

}
