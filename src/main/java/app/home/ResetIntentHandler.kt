/*
 * Sets the authentication intent to encourage account completion and allow journey disruption,
 * with registration preferred; the Intent argument is unused.
 */
package app.home

import account.AuthenticationIntent
import android.content.Intent

object ResetIntentHandler : (AuthenticationIntent, Intent) -> Unit {

    override fun invoke(authenticationIntent: AuthenticationIntent, intent: Intent) {
        authenticationIntent.run {
            enableEncourageAccountCompletion()
            preferRegistration = true
            allowJourneyDisruption = true
        }
    }

}
