package app.deeplink2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.deeplink3.DeepLinkParser
import app.deeplink3.RegexHandler
import deeplink.DeepLink
import deeplink.TokenDeepLink

/** A link to a PDF opens in an installed PDF viewer; without one the link is left to the web view. */
internal class PdfDeepLinkHandler(private val packageManager: PackageManager) : DeepLinkHandler<TokenDeepLink> {
    override val isAuthRequired: Boolean = false

    override fun getParser(): DeepLinkParser<TokenDeepLink> = RegexHandler("^https?://.+\\.pdf(\\?.*)?$")

    override fun handle(context: Context, deepLink: DeepLink, parsed: TokenDeepLink): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.parse(deepLink.sanitisedLink), "application/pdf")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(packageManager) == null) return false
        context.startActivity(intent)
        return true
    }

    override fun reset() {}
}
