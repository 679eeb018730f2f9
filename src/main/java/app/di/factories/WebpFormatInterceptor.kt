/*
 * Adds format=webp to requests for the host images.example while the flag is on. Other hosts, and
 * URLs that already carry a format parameter, pass through unchanged.
 */
package app.di.factories

import settings2.AppSettings
import kotlin.lazy as lazyValue
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class WebpFormatInterceptor(
    private val userPreferences: AppSettings
) : Interceptor {
    /**
     * The flag comes from isDebugMode and is read once, on first use, so later changes to the
     * setting don't affect this instance.
     */
    private val webpEnabled by lazyValue { userPreferences.isDebugMode() }
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = when {
            request.url.host == "images.example" && webpEnabled -> {
                // An existing format parameter is kept, whatever its value.
                val url = if (request.url.queryParameterNames.contains("format")) request.url
                else request.url.newBuilder().addQueryParameter("format", "webp").build()
                request.newBuilder().url(url).build()
            }
            else -> request
        }
        return chain.proceed(newRequest)
    }
}
