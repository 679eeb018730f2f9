/*
 * Matches category links on the sanitised link and splits the text after "/category/" into a path
 * and a channel.
 */
package app.deeplink3

import deeplink.LinkHost
import com.beldevel.perk.models.Channel
import deeplink.CategoryDeepLink
import deeplink.DeepLink

internal class CategoryHandler : DeepLinkParser<CategoryDeepLink> {

    override fun parse(deepLink: DeepLink): CategoryDeepLink? {
        val link = deepLink.sanitisedLink
        return if (!categoryPattern.containsMatchIn(link)) {
            null
        } else {
            // E.g. "/category/food/online?x" gives "food/online": the path "/food" comes from the
            // text before the first slash and the channel from "online", the last segment; with no
            // slash, both use the whole text.
            link
                .substringAfter("/category/")
                .substringBefore('?')
                .run {
                    CategoryDeepLink(
                        "/${substringBefore('/')}",
                        Channel.fromString(substringAfterLast('/').substringBefore('/'))
                    )
                }
        }
    }

    private companion object {
        val categoryPattern = Regex(
            LinkHost.PREFIX +
                "/?category/[\\w\\S]{3,}(\\?\\w*)?",
            RegexOption.DOT_MATCHES_ALL
        )
    }

}
