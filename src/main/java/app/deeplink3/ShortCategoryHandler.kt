package app.deeplink3

import deeplink.DeepLink
import deeplink.TextDeepLink

internal class ShortCategoryHandler : DeepLinkHandler<TextDeepLink?> {

    override fun handle(deepLink: DeepLink): TextDeepLink? {
        val link = deepLink.sanitisedLink
        return if (!shortCategoryPattern.containsMatchIn(link)) {
            null
        } else {
            // "…/cat/shoes/x?y=1" gives "shoes", and the value "all" maps to empty text.
            link
                .substringAfter("/cat/")
                .substringBefore('?')
                .substringBefore('/')
                .run { if (this == "all") "" else this }
                .let { TextDeepLink(it) }
        }
    }

    private companion object {
        /**
         * The lazy class still needs one character after cat/, so a bare "/cat/" is not handled.
         */
        val shortCategoryPattern = Regex(
            "^(campusperks://|https?://)?(www\\.)?(mycampusperks\\.example|campusperks\\.\\w{2,3}\\.example)?" +
                "(/*\\w{2}/\\w{2}(-\\w{2})?)?" +
                "/?cat/[\\w-*_]+?",
            RegexOption.DOT_MATCHES_ALL
        )
    }

}
