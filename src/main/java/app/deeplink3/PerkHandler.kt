/*
 * Resolves perk and partner links by testing patterns in a fixed order against a lowercased link.
 * Channel and access links are decoded from the path, a bare perks link is looked up through the
 * perk fetcher, and links on the system-browser list become online access links that open the
 * original link. Each failure yields null.
 */
package app.deeplink3

import deeplink.LinkHost
import android.net.Uri
import app.features.FeatureManager
import com.beldevel.features.models.LinkBehaviourConfigLists
import com.beldevel.perk.models.Channel
import deeplink.DeepLink
import deeplink.PerkDeepLink
import deeplink.PerkLinkData
import java.util.Locale

internal class PerkHandler(
    private val perkIdDeepLinkHelper: PerkIdFetcher,
    private val featureManager: FeatureManager
) : DeepLinkParser<PerkLinkData> {

    override fun parse(deepLink: DeepLink): PerkLinkData? {
        // An "override" query value, if any, is passed on to the fetcher; a parse failure just
        // leaves it null.
        val urlOverride = try {
            Uri.parse(deepLink.link).getQueryParameter("override")
        } catch (e: Throwable) {
            null
        }

        return deepLink.link.lowercase(Locale.getDefault()).let { lowercasedLink ->
            val linkBehaviourConfig = featureManager.updateLinkBehaviour(LinkBehaviourConfigLists())

            // Order matters: the generic perks pattern would also match perks channel and access
            // links, so the specific patterns run first.
            if (perksChannelPattern.containsMatchIn(lowercasedLink))
                lowercasedLink.parsePerkLink(deepLink.params)
            else if (perksAccessPattern.containsMatchIn(lowercasedLink)) {
                lowercasedLink.parsePerkLink(deepLink.params)
            } else if (partnersAccessPattern.containsMatchIn(lowercasedLink)) {
                lowercasedLink.parsePerkLink(deepLink.params)
            } else if (perksPattern.containsMatchIn(lowercasedLink)) {
                perksPattern.find(lowercasedLink)?.let {
                    it.groupValues.lastOrNull().takeUnless(String?::isNullOrBlank)?.let { perkId ->
                        try {
                            // Blocks the calling thread until the fetcher emits its first result;
                            // an empty or failing stream becomes null.
                            perkIdDeepLinkHelper.fetchPerk(perkId, urlOverride, deepLink.params).toBlocking().first()
                        } catch (e: Throwable) {
                            null
                        }
                    }
                }
            } else {
                // The system-browser list is checked against the original-case link, which is
                // also used as the override.
                if (linkBehaviourConfig.systemBrowser.any { deepLink.link.contains(it) }) {
                    // If no segment qualifies as a subdomain, the whole parse returns null.
                    val (_, subdomain) = runCatching { lowercasedLink.splitPerkPath() }.getOrElse { return null }

                    PerkDeepLink(
                        access = true,
                        subdomain = subdomain,
                        channel = Channel.ONLINE,
                        urlOverride = deepLink.link
                    )
                } else {
                    null
                }
            }
        }
    }

    private fun String.splitPerkPath(): Pair<List<String>, String> {
        // Drops everything before the first "perks", "partners" or "integrations" segment; e.g.
        // "host/perks/acme/access" gives [perks, acme, access] and subdomain "acme", the last
        // segment that is not a channel identifier, "access" or "view".
        val allPath = split('/').dropWhile { it != "perks" && it != "partners" && it != "integrations" }
        val subdomain = allPath.last { pathSeg ->
            pathSeg !in Channel.allIdentifiers && pathSeg != "access" && pathSeg != "view"
        }

        return allPath to subdomain
    }

    @Suppress("TooGenericExceptionCaught")
    private fun String.parsePerkLink(params: Map<String, String>): PerkLinkData? = try {
        val (allPath, subdomain) = this.splitPerkPath()
        val isAccess = "access" in allPath
        val channel = when {
            allPath.any { it in Channel.instoreIdentifiers } -> Channel.INSTORE
            else -> Channel.ONLINE
        }

        val skip = params["skip_access"].toBoolean()

        PerkDeepLink(
            access = isAccess,
            subdomain = subdomain,
            channel = channel,
            shouldSkip = skip
        )
    } catch (e: Throwable) {
        null
    }

    private companion object {
        val perksPattern = Regex(LinkHost.PREFIX +
            "/?perks" +
            "/([^/]+)" +
            ".*")
        val perksChannelPattern = Regex(
            LinkHost.PREFIX +
                "/?(perks|partners)" +
                "/.*(online|instore|in-store)" +
                ".+"
        )
        val perksAccessPattern = Regex(
            LinkHost.PREFIX +
                "/?perks/(view|access)" +
                ".*"
        )
        val partnersAccessPattern = Regex(
            LinkHost.PREFIX +
                "/?partners/.*/(view|access)" +
                ".*"
        )
    }
}
