/*
 * Routes a deep link by its behaviour. DoNothing is only acknowledged, and SystemBrowser launches
 * an outside view intent. InApp or InAppBrowser links go to the event tracker, to the first
 * injected DeepLinkHandler that both parses and handles them, or else to openWebUrl. Every valid
 * link with a non-empty value first fires a campaign-tracking broadcast, and UrlAuthoriser may
 * rewrite it before routing. openWebUrl picks the WebView screen or custom tabs and records each
 * URL in openedUrls, which handleDeepLink reads to skip the handlers on repeat links. False is
 * returned only for an invalid link or when openWebUrl declines.
 */
package deeplinking

import deeplink.LinkHost
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Patterns
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.components.web.WebViewActivity
import com.beldevel.deeplinking.models.ILinkable
import com.beldevel.deeplinking.models.LinkBehaviour
import app.base.EventBroadcaster
import app.deeplink2.DeepLinkEventTracker
import app.deeplink2.DeepLinkHandler
import customtabs.CustomTabsService
import deeplink.DeepLink
import deeplink.LinkHandler
import deeplink.RoutingDeepLinkBuilder
import app.home.NavigationCallbacks
import app.ui.util.createViewIntent
import app.ui.util.startActivitySafely
import java.util.HashSet
import java.util.regex.Pattern
import javax.inject.Inject

class DeepLinkRouter @Inject constructor(
        private val broadcaster: EventBroadcaster,
        private val deepLinkHandlers: List<@JvmSuppressWildcards DeepLinkHandler<Any>>,
        private val iterableDeepLinkHandler: DeepLinkEventTracker,
        private val customTabsService: CustomTabsService,
        private val urlAuthoriser: UrlAuthoriser
) : LinkHandler {

    /**
     * Holds URLs already passed to openWebUrl; a later link that resolves to one of them skips the
     * handlers. Nothing in this class clears it, so it lasts as long as the router.
     */
    private val openedUrls: HashSet<String> = HashSet()

    override fun handleLinkable(context: Context, deeplink: ILinkable): Boolean {
        // The behaviour is copied only when it is non-null; otherwise the builder keeps its own
        // value.
        val deepLink = RoutingDeepLinkBuilder()
                .apply { deeplink.behaviour?.let { linkBehaviour = it } }
                .setRawLink(deeplink.link)
                .build()

        return handleDeepLink(context, deepLink)
    }

    override fun handleDeepLink(context: Context, deepLink: DeepLink): Boolean {

        if (!deepLink.isValid()) {
            return false
        }

        val uri = deepLink.link

        // Campaign tracking gets the raw link, before resolveUrl may rewrite it.
        if (uri.isNotEmpty()) {
            broadcaster.sendIntent(Intent()
                    .setAction("com.beldevel.TRACK_CAMPAIGN_ANALYTICS_EVENT")
                    .putExtra("com.beldevel.TRACK_CAMPAIGN_ANALYTICS_EXTRA_KEY", uri)
            )
        }

        val resolvedUri = urlAuthoriser.resolveUrl(uri)
        // A null behaviour is routed as InApp.
        val behaviour = deepLink.behaviour ?: LinkBehaviour.InApp

        when (behaviour) {
            LinkBehaviour.DoNothing -> {
                // Counted as handled even though nothing is opened.
                return true
            }
            LinkBehaviour.InAppBrowser, LinkBehaviour.InApp -> {
                return when {
                    Pattern.compile("https?://links.m.(exampleapp\\.example|exampleapp\\.\\w{2,3}\\.example)/a/.*")
                            .matcher(resolvedUri).matches() -> {
                        iterableDeepLinkHandler.resolveIterableUrl(context, resolvedUri, context as? NavigationCallbacks)
                        true
                    }
                    else -> {
                        if (context is Activity) {
                            // Warm-up needs an Activity, so other contexts skip it.
                            customTabsService.warmupUrl(context, resolvedUri)
                        }

                        if (openedUrls.contains(resolvedUri)) {
                            return openWebUrl(context, resolvedUri, deepLink.isNewInAppBrowserAllowed)
                        }

                        // Lazily filtered, so reset() only runs on handlers checked before a match
                        deepLinkHandlers.asSequence().filter { handler ->
                            when {
                                // InAppBrowser only tries handlers that require auth. InApp tries
                                // every handler and resets each one the sequence reaches.
                                handler.isAuthRequired && behaviour == LinkBehaviour.InAppBrowser -> true
                                behaviour == LinkBehaviour.InApp -> {
                                    handler.reset()
                                    true
                                }
                                else -> false
                            }
                        }.firstOrNull { handler ->
                                    val parser = handler.getParser()
                                    // A handler counts only if its parser yields a link and handle
                                    // returns true; otherwise the next one is tried. If none
                                    // succeeds, the URL is opened as a web page.
                                    val resolvedLink = parser.parse(deepLink)
                                    resolvedLink != null
                                            && handler.handle(context, deepLink, resolvedLink)
                                }?.run {
                                    return true
                                }
                                ?: return openWebUrl(context, resolvedUri, deepLink.isNewInAppBrowserAllowed)
                    }
                }
            }
            LinkBehaviour.SystemBrowser -> {
                val event = AnalyticsEvent().apply {
                    category = "links"; action = "Outbound Link Clicked"; label = resolvedUri
                }

                broadcaster.sendEvent(event)
                // Outbound links are logged as an analytics event, then handed to an outside app
                // through a view intent.
                context.startActivitySafely(createViewIntent(resolvedUri))
                return true
            }
        }
    }

    /**
     * Records the link before any check, so a link that returns false here is still sent straight
     * back here by handleDeepLink later. Returns false when in-app opening is not allowed or the
     * link fails the platform web-URL pattern.
     */
    fun openWebUrl(context: Context, link: String, shouldOpenInAppBrowser: Boolean): Boolean {
        openedUrls.add(link)

        return if (shouldOpenInAppBrowser && Patterns.WEB_URL.matcher(link).matches()) {
            val isUdaysDeeplink = Pattern
                    .compile("^(${LinkHost.SCHEME}://|https?://)(www\\.)?(exampleapp\\.example|exampleapp\\.\\w{2,3}\\.example)(/+\\w{2}/\\w{2}(-\\w{2})?)?([/?#].*)?")
                    .matcher(link).matches()

            if (isUdaysDeeplink || context !is Activity) {
                WebViewActivity.start(context, link, "", "Web View", true)
            } else {
                customTabsService.openUrl(context, link)
            }
            true
        } else {
            false
        }
    }
}
