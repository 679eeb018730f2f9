/*
 * Turns a "personalised" request header into a "p" query parameter that holds the stored
 * personalisation token. The header is always removed before the request goes on, whether or not
 * the parameter is added.
 */
package app.di.factories

import settings2.TokenStore
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class PersonalisedQueryInterceptor(
    private val personalisationTokenProvider: TokenStore
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val personalisedHeader = request.headers["personalised"]
        val personalisationToken = personalisationTokenProvider.getToken()
        var updatedUrl = request.url
        val newHeaders = with(request.headers.newBuilder()) {
            removeAll("personalised")
            build()
        }
        // Both are needed: with header "true" and token "abc" the URL gains "?p=abc", while a
        // blank token leaves the URL unchanged.
        if (!personalisedHeader.isNullOrBlank() && personalisationToken.isNotBlank()) {
            updatedUrl = updatedUrl.newBuilder().addQueryParameter("p", personalisationToken).build()
        }
        val newRequest = request.newBuilder()
            .headers(newHeaders)
            .url(updatedUrl)
            .build()
        return chain.proceed(newRequest)
    }
}
