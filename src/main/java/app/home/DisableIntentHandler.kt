/*
 * Sets the authentication intent to encourage account completion and allow journey disruption,
 * with registration not preferred; the Intent argument is unused.
 */
package app.home

import account.AuthenticationIntent
import android.content.Intent

object DisableIntentHandler : (AuthenticationIntent, Intent) -> Unit {

    override fun invoke(authenticationIntent: AuthenticationIntent, intent: Intent) {
        authenticationIntent.run {
            enableEncourageAccountCompletion()
            preferRegistration = false
            allowJourneyDisruption = true
        }
    }

}
