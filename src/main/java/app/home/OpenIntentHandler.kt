/*
 * Authentication intent handler that only enables encouraging account completion and ignores the
 * Intent argument.
 */
package app.home

import account.AuthenticationIntent
import android.content.Intent

object OpenIntentHandler : (AuthenticationIntent, Intent) -> Unit {

    override fun invoke(authenticationIntent: AuthenticationIntent, intent: Intent) {
        authenticationIntent.enableEncourageAccountCompletion()
    }

}
