/*
 * Lets requests pass while the connectivity checker reports a connection. When offline, cacheable
 * requests are rewritten to read from the cache and all others fail with an IOException.
 * isCacheableRequest decides this from the method, the Accept header, the host and the path.
 */
package app.network2

import app.connectivity.ConnectivityChecker
import com.beldevel.networking.exceptions.NetworkConnectivityException
import java.io.IOException
import java.util.regex.Pattern
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import timber.log.Timber

class OfflineCacheInterceptor(private val networkMonitor: ConnectivityChecker) : Interceptor {

    private val REGEX_PARTNER = "/partners/.+"
    private val REGEX_POSTS   = "/posts/.+"
    private val REGEX_CATEGORIES = "/categories/?"

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {

        var request = chain.request()

        try {
            if (!networkMonitor.isConnected()) {
                if (isCacheableRequest(request)) {
                    // FORCE_CACHE tells OkHttp to answer only from the cache; with no stored
                    // response it returns a 504 instead of using the network.
                    request = request.newBuilder().header("Cache-Control", CacheControl.FORCE_CACHE.toString()).build()
                }
                else {
                    throw NetworkConnectivityException("No active network connection for request ${request.url}")
                }
            }
        }
        catch (t: Throwable) {
            // Any other throwable is logged and swallowed, so the request proceeds unchanged.
            Timber.e(t)
            // OkHttp hands only an IOException to an enqueued call's callback; anything else is
            // rethrown on its dispatcher thread.
            if (t is NetworkConnectivityException) throw IOException(t)
        }

        return chain.proceed(request)
    }

    private fun isCacheableRequest(request: Request): Boolean {
        val authHeaderValue = request.header("Accept")
        // Only GET requests whose Accept header contains the vendor media type qualify; a missing
        // header fails this check.
        if (request.method == "GET" && authHeaderValue != null && authHeaderValue.contains("application/vnd.studentdeals")) {

            // java.net.URI can report a null host or path, which the first two branches handle.
            val httpUrl = request.url.toUri()
            val host = httpUrl.host
            val path = httpUrl.path

            when {
                host == null -> return false
                path == null -> return false

                host == "api.studentdeals.example" -> {
                    when {
                        // Each pattern needs a full match: /partners/42 matches but /partners/
                        // does not, and both /categories and /categories/ match the last pattern.
                        Pattern.compile(REGEX_PARTNER).matcher(path).matches() -> return true
                        Pattern.compile(REGEX_POSTS).matcher(path).matches() -> return true
                        Pattern.compile(REGEX_CATEGORIES).matcher(path).matches() -> return true
                    }
                }
            }
        }
        return false
    }
}
