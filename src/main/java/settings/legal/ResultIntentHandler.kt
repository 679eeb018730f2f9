package settings.legal

import account.AuthenticationIntent
import android.content.Intent

/*
 *  Configures the authentication intent (the lambda's receiver)
 *  for the resulting intent.
 */
object ResultIntentHandler : (AuthenticationIntent, Intent) -> Unit {
    override fun invoke(
        authenticationIntent: AuthenticationIntent,
        intent: Intent,
    ) {
        // Both flags are set on every invocation, whatever the result intent contains.
        authenticationIntent.enableEncourageAccountCompletion()

        authenticationIntent.preferRegistration = true
    }
}
