/*
 * Turns category deep links into a PairDeepLink of category and slug, and returns null for any
 * other link.
 */
package app.deeplink3

import deeplink.LinkHost
import deeplink.DeepLink
import deeplink.PairDeepLink

class CategoryDeepLinkParser : DeepLinkParser<PairDeepLink> {

    companion object {
        private val categoryPattern = (LinkHost.PREFIX + "/?cat/[\\w-*_]+?/[\\w-*_]+?").toRegex(RegexOption.DOT_MATCHES_ALL)
    }

    override fun parse(deepLink: DeepLink): PairDeepLink? =
        with(deepLink.sanitisedLink) {
            if (matches(categoryPattern)) {
                val catUrl = substringAfter("/cat/").substringBefore('?')
                val category = catUrl.substringBefore('/')
                val slug = catUrl.substringAfterLast('/')
                // Example: "/cat/all/sale-week?x=1" gives catUrl "all/sale-week", and "all"
                // becomes "", so the result is ("", "sale-week").
                PairDeepLink(category.takeIf { it != "all" } ?: "", slug)
            } else null
        }
}
