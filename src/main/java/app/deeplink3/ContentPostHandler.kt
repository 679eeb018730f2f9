/*
 * Finds a UUID-shaped post id in post links, working on the raw link rather than the sanitised
 * one, and flags previews.
 */
package app.deeplink3

import deeplink.LinkHost
import com.beldevel.deeplinking.handlers.ContentPagesPostDeepLink
import deeplink.DeepLink

internal class ContentPostHandler : DeepLinkParser<ContentPagesPostDeepLink> {

    override fun parse(deepLink: DeepLink): ContentPagesPostDeepLink? {
        val link = deepLink.link
        val allMatches = mutableListOf<String>()
        // Collects every group of every match, including the whole-match text, so the UUID and the
        // "preview/" group can be looked up in one list.
        contentPostPattern.findAll(link).forEach { allMatches.addAll(it.groupValues) }

        return allMatches
            .find { uuidPattern.matches(it) }
            ?.takeIf { allMatches.isNotEmpty() }
            ?.let { ContentPagesPostDeepLink(it, allMatches.contains("preview/")) }
    }

    private companion object {
        val uuidPattern = Regex("\\b[0-9a-f]+\\b-[0-9a-f]+-[0-9a-f]+-[0-9a-f]+-\\b[0-9a-f]+\\b")
        val contentPostPattern = Regex(
            LinkHost.PREFIX +
                "/?(posts?)" +
                "/(preview/)?" +
                "(\\b[0-9a-f]+\\b-[0-9a-f]+-[0-9a-f]+-[0-9a-f]+-\\b[0-9a-f]+\\b)?" +
                "\b?",
            RegexOption.DOT_MATCHES_ALL
        )
    }

}
