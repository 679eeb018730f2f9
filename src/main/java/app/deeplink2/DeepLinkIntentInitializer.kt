/*
 * Sets up an authentication intent before launch. The deep link becomes the intent's data URI.
 * Reverification is turned on only when the launch comes from an ID-badge or restricted screen.
 */
package app.deeplink2

import account.AuthenticationIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.beldevel.id.IDBadgeActivity
import com.beldevel.restricted.RestrictedActivity
import deeplink.DeepLink

internal class DeepLinkIntentInitializer(
    private val deepLink: DeepLink,
    private val context: Context
) : (AuthenticationIntent, Intent) -> Unit {
    override fun invoke(authenticationIntent: AuthenticationIntent, intent: Intent) {
        // Uri.parse does not validate, so any link text becomes the data URI unchanged.
        authenticationIntent.intent.data = Uri.parse(deepLink.link)
        if (context is IDBadgeActivity || context is RestrictedActivity) {
            authenticationIntent.enableReverification()
        }
    }
}
