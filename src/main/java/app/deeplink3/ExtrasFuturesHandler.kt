package app.deeplink3

import deeplink.DeepLink
import deeplink.SlugDeepLink

internal class ExtrasFuturesHandler : DeepLinkHandler<SlugDeepLink?> {

    override fun handle(deepLink: DeepLink): SlugDeepLink? {
        val link = deepLink.sanitisedLink

        // Collection links also match the general extras/futures patterns, so they are checked first
        return if (extrasCollectionPattern.containsMatchIn(link) || futuresCollectionPattern.containsMatchIn(link)) {
            // "…/extras/collection/food?x=1" gives "food". Any further path after the slug, such
            // as "food/more", is kept.
            val category = link.substringAfter("/collection/").substringBefore('?')
            SlugDeepLink(category)
        } else if (extrasPattern.containsMatchIn(link) || futuresPattern.containsMatchIn(link)) {
            // A plain extras or futures link carries no slug.
            SlugDeepLink(null)
        } else {
            null
        }
    }

    private companion object {
        /**
         * "extras.*" accepts any text that begins with extras after the optional prefix, such as
         * "/extrasfoo".
         */
        val extrasPattern = Regex(
            "^(campusperks://|https?://)?(www\\.)?(mycampusperks\\.example|campusperks\\.\\w{2,3}\\.example)?" +
                "(/*\\w{2}/\\w{2}(-\\w{2})?)?" +
                "/?extras.*",
            RegexOption.DOT_MATCHES_ALL
        )

        val futuresPattern = Regex(
            "^(campusperks://|https?://)?(www\\.)?(mycampusperks\\.example|campusperks\\.\\w{2,3}\\.example)?" +
                "(/*\\w{2}/\\w{2}(-\\w{2})?)?" +
                "/?futures.*",
            RegexOption.DOT_MATCHES_ALL
        )

        /**
         * The collection patterns need at least one slug character after collection/. An empty
         * slug falls through to the general patterns.
         */
        val extrasCollectionPattern = Regex(
            "^(campusperks://|https?://)?(www\\.)?(mycampusperks\\.example|campusperks\\.\\w{2,3}\\.example)?" +
                "(/*\\w{2}/\\w{2}(-\\w{2})?)?" +
                "/?extras/collection/[\\w-*_]+?",
            RegexOption.DOT_MATCHES_ALL
        )

        val futuresCollectionPattern = Regex(
            "^(campusperks://|https?://)?(www\\.)?(mycampusperks\\.example|campusperks\\.\\w{2,3}\\.example)?" +
                "(/*\\w{2}/\\w{2}(-\\w{2})?)?" +
                "/?futures/collection/[\\w-*_]+?",
            RegexOption.DOT_MATCHES_ALL
        )
    }
}
