/*
 * Opens the list screen for list links: the parser matches LinkHost.PREFIX plus PATTERN, and
 * handle runs PATTERN again on the sanitised link to pull out the slug.
 */
package app.deeplink2

import android.content.Context
import app.deeplink3.DeepLinkParser
import app.deeplink3.RegexHandler
import com.beldevel.lists.ListActivity
import com.beldevel.lists.models.ListType
import deeplink.DeepLink
import deeplink.LinkHost
import deeplink.TokenDeepLink

/** `list/{slug}` or `lists/{slug}`: the list screen filtered by the link's path. */
internal class ListDeepLinkHandler : DeepLinkHandler<TokenDeepLink> {
    override val isAuthRequired: Boolean = false

    override fun getParser(): DeepLinkParser<TokenDeepLink> = RegexHandler(LinkHost.PREFIX + PATTERN)

    override fun handle(context: Context, deepLink: DeepLink, parsed: TokenDeepLink): Boolean {
        // Only letters, digits, underscores and hyphens form the slug, so
        // "/lists/summer-deals?x=1" yields "summer-deals"; no match leaves the link unhandled.
        val slug = Regex(PATTERN).find(deepLink.sanitisedLink)?.groupValues?.get(1) ?: return false
        ListActivity.start(context, slug, "/list/$slug", slug, ListType.LIST)
        return true
    }

    override fun reset() {}

    private companion object {
        const val PATTERN = "/?lists?/([\\w-]+)"
    }
}
