/*
 * Handles content post links: ContentPostHandler parses the link into a ContentPagesPostDeepLink,
 * and handle starts MainActivity with its preview and the parsed link itself.
 */
package app.deeplink2

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.deeplink3.ContentPostHandler
import app.deeplink3.DeepLinkParser
import com.beldevel.deeplinking.handlers.ContentPagesPostDeepLink
import com.beldevel.home.MainActivity
import deeplink.DeepLink

/** Hands the post link to MainActivity, which opens the post page (POST_PREVIEW, POST_DEEPLINKS). */
internal class PostPreviewDeepLinkHandler : DeepLinkHandler<ContentPagesPostDeepLink> {
    override val isAuthRequired: Boolean = false

    override fun getParser(): DeepLinkParser<ContentPagesPostDeepLink> = ContentPostHandler()

    override fun handle(context: Context, deepLink: DeepLink, parsed: ContentPagesPostDeepLink): Boolean {
        // The parsed link goes in as a one-element Parcelable array, so the reader takes
        // POST_DEEPLINKS as an array, not as a single extra.
        val intent = Intent(context, MainActivity::class.java)
            .putExtra("POST_PREVIEW", parsed.preview)
            .putExtra("POST_DEEPLINKS", arrayOf<Parcelable>(parsed))
        context.startActivity(intent)
        return true
    }

    override fun reset() {}
}
