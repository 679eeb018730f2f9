/*
 * Points an authentication intent at the deep link: it parses the link into the intent's data and
 * sets nav to "sopost".
 */
package app.deeplink2

import android.content.Intent
import account.AuthenticationIntent
import android.net.Uri
import deeplink.DeepLink

class ShareIntentInitializer(val deepLink: DeepLink) : Function2<AuthenticationIntent, Intent, Unit> {
    override fun invoke(authIntent: AuthenticationIntent, intent: Intent) {
        authIntent.intent.data = Uri.parse(deepLink.link)
        authIntent.nav = "sopost"
    }
}
