/*
 * Enables encouragement of account completion and turns off journey disruption on the receiving
 * AuthenticationIntent; it ignores the intent.
 */
package app.listeners

import account.AuthenticationIntent
import android.content.Intent

object ResetStateAction : (AuthenticationIntent, Intent) -> Unit {
    override fun invoke(receiver: AuthenticationIntent, intent: Intent) {
        receiver.enableEncourageAccountCompletion()
        receiver.allowJourneyDisruption = false
    }
}
