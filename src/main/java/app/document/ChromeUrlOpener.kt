/*
 * Opens a URL in Chrome after resolving it through a manifest key. UrlKeyCallable turns the URL
 * into a ManifestKey. For that key, a coroutine lookup runs on the IO dispatcher with fallback and
 * error mappers attached. The resulting string goes to chromeClient, and ErrorLogger receives
 * failures from the chain.
 */
package app.document

import android.app.Activity
import chrome.ChromeClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import manifest.ManifestKey
import java.util.concurrent.Callable
import ui.DeferredCallable
import ui.DeferredCancelAction
import ui.DeferredStartAction
import ui.JobCancelAction
import ui.JobCompleteAction
import ui.UrlKeyErrorMapper
import ui.UrlKeyFallback
import ui.UrlLookup
import ui.UrlRepository
import ui.UrlResultMapper
import uo.g_2
import yo.b_2
import yo.e_2

class ChromeUrlOpener(val chromeClient: ChromeClient,
                      val urlRepository: UrlRepository
) : UrlOpener {

    override fun openUrl(activity: Activity, url: String) {
        g_2.w(
                UrlKeyCallable(url)
        ).s(
                e_2 { urlKey: ManifestKey ->
                    // Resolve the key's URL on the IO dispatcher and expose the result as an observable
                    val job = SupervisorJob(Job())
                    // Each call creates its own job and deferred. Both are handed to the start,
                    // cancel, complete and cancel actions chained below, so their lifetimes belong
                    // to this single lookup.
                    val deferred = CoroutineScope(job + Dispatchers.IO).async(block = UrlLookup(urlRepository, urlKey))
                    g_2.w(DeferredCallable(deferred))
                            .m(DeferredStartAction(deferred))
                            .o(DeferredCancelAction(deferred))
                            .k(JobCompleteAction(job))
                            .n(JobCancelAction(job))
                            .E(UrlKeyFallback(urlKey))
                            .z(UrlKeyErrorMapper(urlKey))
                            .s(UrlResultMapper(urlRepository))
                }
        ).N(
                b_2 { urlString: String ->
                    if (urlString.isNotEmpty()) {
                        // An empty result string opens nothing.
                        chromeClient.openUrl(activity, urlString)
                    }
                },
                ErrorLogger
        )
    }

    internal class UrlKeyCallable(private val url: String): Callable<ManifestKey> {
        /**
         * requireNotNull throws IllegalArgumentException when fromValue returns null, so an
         * unrecognised URL fails here rather than producing a null key.
         */
        override fun call(): ManifestKey = requireNotNull(ManifestKey.fromValue(url))
    }

    internal object ErrorLogger: b_2 {
        /**
         * Every received value is cast to Throwable; any other type would raise
         * ClassCastException.
         */
        override fun call(t: Any?) { np.a_2.d(t as Throwable) }
    }
}
