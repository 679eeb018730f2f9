/*
 * Reads the "ud-personalisation" header from each response after the request has run and stores it
 * in the TokenStore. The response is returned unchanged.
 */
package app.di.factories

import settings2.TokenStore
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class PersonalisationHeaderInterceptor(
    private val personalisationTokenProvider: TokenStore
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // networkResponse is null for responses served only from cache, so the header falls back
        // to the response's own headers.
        val personalisationToken = response.networkResponse?.header("ud-personalisation") ?: response.header("ud-personalisation")
        if (!personalisationToken.isNullOrBlank()) {
            personalisationTokenProvider.setToken(personalisationToken)
        }

        return response
    }
}
