/*
 * Sends category links to the main screen. The parsed pair becomes the category and subcategory
 * extras.
 */
package app.deeplink2

import android.content.Context
import android.content.Intent
import app.deeplink3.CategoryDeepLinkParser
import com.beldevel.home.MainActivity
import deeplink.DeepLink
import deeplink.PairDeepLink

internal class MainActivityHandler : DeepLinkHandler<PairDeepLink> {
    override fun getParser(): app.deeplink3.DeepLinkParser<PairDeepLink> {
        return CategoryDeepLinkParser()
    }

    override val isAuthRequired: Boolean
        get() = false

    override fun handle(context: Context, deepLink: DeepLink, parsed: PairDeepLink): Boolean {
        val mainActivityIntent = Intent(context, MainActivity::class.java).apply {
            // The pair's first element is the category and the second the subcategory;
            // MainActivity reads them under these keys.
            putExtra("CATEGORY_NAME", parsed.first)
            putExtra("SUB_CATEGORY_NAME", parsed.second)
        }
        // Uses startActivity, not startActivityForResult, so no result comes back.
        context.startActivity(mainActivityIntent)
        return true
    }

    override fun reset() { /*no-op*/ }
}
