package app.deeplink2

import android.content.Context
import android.net.Uri
import com.beldevel.deeplinking.models.toLinkable
import com.iterable.iterableapi.IterableHelper
import deeplink.LinkHandler

/**
 * Opens the link of a tapped in-app message through the app's link router, in the context the
 * showing screen bound last (none bound: the link is dropped).
 */
class UriDeepLinkListener(private val deepLinkRouter: LinkHandler) : IterableHelper.IterableUrlCallback {

    var context: Context? = null

    override fun execute(url: Uri) {
        val context = context ?: return
        deepLinkRouter.handleLinkable(context, url.toString().toLinkable())
    }
}
