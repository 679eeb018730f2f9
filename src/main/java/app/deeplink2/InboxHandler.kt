package app.deeplink2

import deeplink.LinkHost
import android.content.Context
import app.deeplink3.RegexHandler
import com.beldevel.san.inbox.InboxActivity
import deeplink.DeepLink
import deeplink.TokenDeepLink

/**
 * Opens the inbox screen for links that start with the prefix plus "inbox".
 */
internal class InboxHandler : DeepLinkHandler<TokenDeepLink> {
    override val isAuthRequired: Boolean
        get() = false

    override fun getParser(): app.deeplink3.DeepLinkParser<TokenDeepLink> {
        // The trailing ".*" accepts any suffix, so "inbox/123" or "inbox?x=1" also match.
        return RegexHandler(LinkHost.PREFIX + "/?inbox.*")
    }

    override fun handle(context: Context, deepLink: DeepLink, parsed: TokenDeepLink): Boolean {
        InboxActivity.start(context)
        // The launch is not checked, so this always reports success.
        return true
    }

    override fun reset() {
        //No internal state to reset
    }
}
