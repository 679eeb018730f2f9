package account

import android.content.Intent

/**
 * Default handler for an [AuthenticationIntent] result; it does nothing.
 */
internal object IntentHandler : (AuthenticationIntent, Intent) -> Unit {

    /**
     * Ignores both arguments, so passing this handler leaves the result unhandled.
     */
    override fun invoke(intent: AuthenticationIntent, data: Intent) {
    }
}
