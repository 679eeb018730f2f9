/*
 * A two-argument function object that turns on account-completion encouragement for an
 * AuthenticationIntent and sets its preferRegistration to the constructor flag.
 */
package app.pages

import account.AuthenticationIntent
import android.content.Intent

class ReceiverFlagHandler(private val enabled: Boolean) : (AuthenticationIntent, Intent) -> Unit {
    override fun invoke(receiver: AuthenticationIntent, intent: Intent) {
        receiver.apply {
            enableEncourageAccountCompletion()
            preferRegistration = enabled
        }
    }
}
