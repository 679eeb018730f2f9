/*
 * Configures an authentication intent to encourage account completion and to prefer registration;
 * the Intent argument is ignored.
 */
package app.onboarding3

import account.AuthenticationIntent
import android.content.Intent

object ActivityResultHandler : (AuthenticationIntent, Intent) -> Unit {

    override fun invoke(authIntent: AuthenticationIntent, intent: Intent) {
        authIntent.apply {
            enableEncourageAccountCompletion()
            preferRegistration = true
        }
    }

}
