/*
 * Handles short category links: ShortCategoryHandler parses the slug into a TextDeepLink, and
 * handle starts MainActivity with it as CATEGORY_NAME.
 */
package app.deeplink2

import android.content.Context
import android.content.Intent
import app.deeplink3.DeepLinkParser
import app.deeplink3.ShortCategoryHandler
import com.beldevel.home.MainActivity
import deeplink.DeepLink
import deeplink.TextDeepLink

/** `cat/{slug}`: MainActivity selects the category's feed tab ("all" gives the first). */
internal class HomeCategoryDeepLinkHandler : DeepLinkHandler<TextDeepLink> {
    override val isAuthRequired: Boolean = false

    override fun getParser(): DeepLinkParser<TextDeepLink> = ShortCategoryHandler()

    override fun handle(context: Context, deepLink: DeepLink, parsed: TextDeepLink): Boolean {
        // The slug is not checked here; every parsed link counts as handled and MainActivity
        // decides which tab it names.
        context.startActivity(Intent(context, MainActivity::class.java).putExtra("CATEGORY_NAME", parsed.value))
        return true
    }

    override fun reset() {}
}
