/*
 * Accepts a matching link only when its "url" param points at a claim page with a claim code, and
 * returns that url, the code and a UUID-shaped partner id when present.
 */
package app.deeplink3

import deeplink.LinkHost
import deeplink.DeepLink
import deeplink.SoPostDeepLink

internal class SoPostHandler : DeepLinkParser<SoPostDeepLink> {

    override fun parse(deepLink: DeepLink): SoPostDeepLink? {
        val matches = sopostPattern.containsMatchIn(deepLink.link)

        return if (!matches) {
            null
        } else {
            // A missing url param becomes the string "null" through toString, which the claim
            // pattern then rejects.
            deepLink.params["url"].toString().trim().let { url ->
                if (!soClaimPattern.containsMatchIn(url)) {
                    null
                } else {
                    // Group 1 is the path before "/claim", e.g. ".../abc/claim" gives "abc"; the
                    // partner id is dropped unless it contains a UUID shape.
                    val claimCode = soClaimPattern.find(url)?.groupValues?.get(1)?.takeIf { it.isNotBlank() }
                    val partnerUuid = deepLink.params["partnerId"]
                        ?.takeIf { partnerIdPattern.containsMatchIn(it) }

                    if (claimCode != null) SoPostDeepLink(url, claimCode, partnerUuid) else null
                }
            }
        }
    }

    private companion object {
        val sopostPattern = Regex(
            LinkHost.PREFIX +
                "/?sopost" +
                ".+",
            RegexOption.DOT_MATCHES_ALL
        )

        val soClaimPattern = Regex(
            "^https?://[\\w]+\\.sopost\\.com/(.+)/claim(?>/|\$)(.+)?",
            RegexOption.DOT_MATCHES_ALL
        )

        val partnerIdPattern = Regex(
            "\\b[0-9a-f]+\\b-[0-9a-f]+-[0-9a-f]+-[0-9a-f]+-\\b[0-9a-f]+\\b"
        )
    }
}
