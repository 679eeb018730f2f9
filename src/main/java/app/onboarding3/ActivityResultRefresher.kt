/*
 * Only turns on account-completion encouragement on the authentication intent; the Intent is
 * ignored.
 */
package app.onboarding3

import account.AuthenticationIntent
import android.content.Intent

object ActivityResultRefresher : (AuthenticationIntent, Intent) -> Unit {

    override fun invoke(authIntent: AuthenticationIntent, intent: Intent) {
        authIntent.enableEncourageAccountCompletion()
    }

}
