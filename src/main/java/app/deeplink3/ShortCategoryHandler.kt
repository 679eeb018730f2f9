/*
 * Turns short category links into a text link holding the single path segment after "/cat/".
 */
package app.deeplink3

import deeplink.LinkHost
import deeplink.DeepLink
import deeplink.TextDeepLink

internal class ShortCategoryHandler : DeepLinkParser<TextDeepLink> {

    override fun parse(deepLink: DeepLink): TextDeepLink? {
        val link = deepLink.sanitisedLink
        return if (!shortCategoryPattern.containsMatchIn(link)) {
            null
        } else {
            link
                .substringAfter("/cat/")
                .substringBefore('?')
                .substringBefore('/')
                .run { if (this == "all") "" else this }
                .let { TextDeepLink(it) }
        }
    }

    private companion object {
        val shortCategoryPattern = Regex(
            LinkHost.PREFIX +
                "/?cat/[\\w-*_]+?",
            RegexOption.DOT_MATCHES_ALL
        )
    }

}
