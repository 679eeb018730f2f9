/*
 * A function taking auth args and an intent that does nothing.
 */
package account.auth

import android.content.Intent

object NoOpIntentReceiver : (AuthIntentArgs, Intent) -> Unit {
    override fun invoke(args: AuthIntentArgs, intent: Intent) = Unit
}
