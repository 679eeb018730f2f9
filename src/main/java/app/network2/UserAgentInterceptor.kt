/*
 * Sets User-Agent on each request to the http.agent system property, which is read once on first
 * use; if the property is unset, the request goes out unchanged.
 */
package app.network2

import okhttp3.Interceptor

/**
 * Adds application user agent header to the request.
 */
class UserAgentInterceptor : Interceptor
{
    private val userAgent: String? by lazy(UserAgentProvider)

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val originalRequest = chain.request()
        val newRequest = userAgent?.let {
            originalRequest
                .newBuilder()
                .header("User-Agent", it)
                .build()
        }
        // header() replaces any User-Agent already present rather than adding a second one.
        return chain.proceed(newRequest ?: originalRequest)
    }

    // region UserAgentProvider

    private object UserAgentProvider: () -> String? {
        override fun invoke(): String? {
            return System.getProperty("http.agent")
        }
    }

    // endregion
}
