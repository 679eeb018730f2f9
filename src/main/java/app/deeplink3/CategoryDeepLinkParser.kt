package app.deeplink3

import deeplink.DeepLink
import deeplink.PairDeepLink

/**
 * For a link ending "/cat/all/shoes", category "all" becomes "" and the slug is "shoes"; anything
 * after '?' is dropped first.
 */
class CategoryDeepLinkParser : DeepLinkHandler {

    companion object {
        private val categoryPattern = "^(unidays://|https?://)?(www\\.)?(myunidays\\.com|unidays\\.\\w{2,3}\\.dev)?(/*\\w{2}/\\w{2}(-\\w{2})?)?/?cat/[\\w-*_]+?/[\\w-*_]+?".toRegex(RegexOption.DOT_MATCHES_ALL)
    }

    override fun handle(deepLink: DeepLink): Any? =
        with(deepLink.sanitisedLink) {
            if (matches(categoryPattern)) {
                val catUrl = substringAfter("/cat/").substringBefore('?')
                val category = catUrl.substringBefore('/')
                val slug = catUrl.substringAfterLast('/')
                PairDeepLink(category = category.takeIf { it != "all" } ?: "", slug = slug)
            } else null
        }
}
