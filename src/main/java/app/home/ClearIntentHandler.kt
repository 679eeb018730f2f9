/*
 * Authentication intent handler that only turns on reverification and ignores the Intent argument.
 */
package app.home

import account.AuthenticationIntent
import android.content.Intent

object ClearIntentHandler : (AuthenticationIntent, Intent) -> Unit {

    override fun invoke(authenticationIntent: AuthenticationIntent, intent: Intent) {
        authenticationIntent.enableReverification()
    }

}
