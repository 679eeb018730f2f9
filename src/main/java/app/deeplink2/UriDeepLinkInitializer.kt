/*
 * Like the deep-link initializer, but uses a URI that was already parsed as the intent data.
 * Reverification is turned on only for ID-badge or restricted screens.
 */
package app.deeplink2

import account.AuthenticationIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.beldevel.id.IDBadgeActivity
import com.beldevel.restricted.RestrictedActivity

internal class DeepLinkUriInitializer(
    private val uri: Uri,
    private val context: Context
) : (AuthenticationIntent, Intent) -> Unit {

    override fun invoke(authenticationIntent: AuthenticationIntent, intent: Intent) {
        authenticationIntent.intent.data = uri
        if (context is IDBadgeActivity || context is RestrictedActivity) {
            authenticationIntent.enableReverification()
        }
    }
}
