package app.deeplink2

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.beldevel.home.MainActivity
import com.iterable.iterableapi.IterableActionContext
import com.iterable.iterableapi.IterableActionSource
import com.iterable.iterableapi.IterableUrlHandler

/**
 * Iterable's URL handler: a link from a push opens in the app as a deep link (MainActivity routes
 * intent.data), so Iterable does not open it in a browser.
 */
class IterableLinkBehaviourHandler(
    private val context: Context,
    private val inAppMessageRepository: InAppMessageRepository
) : IterableUrlHandler {

    override fun handleIterableURL(uri: Uri, actionContext: IterableActionContext): Boolean {
        // An in-app message's link is routed by the app's own click handler (UriDeepLinkListener).
        if (actionContext.source == IterableActionSource.IN_APP) return false
        context.startActivity(
            Intent(context, MainActivity::class.java)
                .setData(uri)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        return true
    }
}
