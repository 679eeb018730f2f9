/*
 * Callback that sets the authentication intent's wrapped intent data to the parsed URI, and
 * enables reverification only when the host fragment's context is an IDBadgeActivity or
 * RestrictedActivity; otherwise that flag is left as it was.
 */
package app.idbadge

import android.content.Intent
import android.net.Uri
import account.AuthenticationIntent
import com.beldevel.id.IDBadgeActivity
import com.beldevel.restricted.RestrictedActivity

internal class OpenUriIntentHandler(
    private val uri: String,
    private val host: IdBadgeFragment) 
    : (AuthenticationIntent, Intent) -> Unit
{
    override fun invoke(authenticationIntent: AuthenticationIntent, intent: Intent) {
        authenticationIntent.intent.data = Uri.parse(uri)
        if (host.context is IDBadgeActivity || host.context is RestrictedActivity) {
            authenticationIntent.enableReverification()
        }
    }
}
