/*
 * Handles competition links: CompetitionHandler parses the link into an IdDeepLink, and handle
 * starts CompetitionActivity carrying that id.
 */
package app.deeplink2

import android.content.Context
import android.content.Intent
import app.deeplink3.CompetitionHandler
import app.deeplink3.DeepLinkParser
import com.beldevel.competitions.CompetitionActivity
import deeplink.DeepLink
import deeplink.IdDeepLink

/** Opens the competition (or giveaway) of the link; CompetitionFragment reads COMPETITION_ID. */
internal class CompetitionDeepLinkHandler : DeepLinkHandler<IdDeepLink> {
    override val isAuthRequired: Boolean = false

    override fun getParser(): DeepLinkParser<IdDeepLink> = CompetitionHandler()

    override fun handle(context: Context, deepLink: DeepLink, parsed: IdDeepLink): Boolean {
        // An empty or whitespace-only id starts nothing and leaves the link unhandled.
        if (parsed.id.isBlank()) return false
        context.startActivity(Intent(context, CompetitionActivity::class.java).putExtra("COMPETITION_ID", parsed.id))
        return true
    }

    override fun reset() {}
}
