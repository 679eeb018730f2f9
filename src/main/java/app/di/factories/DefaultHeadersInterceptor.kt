/*
 * Rebuilds the headers of each outgoing request by merging the request's own headers with a fixed
 * set of app headers and, for accepted domains, a bearer token, then passes the rebuilt request
 * down the chain. Values are collected on a UdhHeaderBuilder, turned into UDHeader name/value
 * pairs and collapsed by name, so the app headers override same-named headers already on the
 * request.
 */
package app.di.factories

import account.UserTypesProvider
import account.joinUserTypeNames
import app.account.AuthTokenSource
import app.country.LocaleProvider
import app.device.DeviceDetails
import app.lifecycle.DomainFilter
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Response
import udh.UDHeader
import udh.UdhHeaderBuilder
import app.ui.util.SharedPreferenceDelegate
import app.ui.util.getValue
import kotlinx.coroutines.runBlocking
import android.content.SharedPreferences
import java.io.IOException

class DefaultHeadersInterceptor(
    private val deviceDetails: DeviceDetails,
    private val regionCodeProvider: LocaleProvider,
    sharedPreferences: SharedPreferences,
    private val memberTargetsProvider: UserTypesProvider,
    private val authTokenProvider: AuthTokenSource,
    private val requestIsDomainPredicate: DomainFilter
) : Interceptor {

    /**
     * The onboarding flag read through this delegate decides whether the region header may come
     * from regionCodeProvider.regionCode or must use currentCultureCode.
     */
    private val onboardingCompleted by SharedPreferenceDelegate(sharedPreferences, "hasCompletedOnbarding", false)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val existingHeaders = originalRequest.headers.map {
            UDHeader(it.first, it.second)
        }
        val requestHeaders = UdhHeaderBuilder().apply {
            firstHeaderValue = memberTargetsProvider.joinUserTypeNames
            secondHeaderValue = deviceDetails.languageLocale
            thirdHeaderValue = "[ExampleApp Android 9.2.8]"
            fourthHeaderValue = deviceDetails.deviceId
            fifthHeaderValue = "Android"
            // regionCode is read inside runBlocking, which blocks the OkHttp calling thread until
            // it finishes; any exception falls back to currentCultureCode, the same value used
            // before onboarding.
            sixthHeaderValue = if (onboardingCompleted) runBlocking { runCatching { regionCodeProvider.regionCode.toString() }.getOrElse { regionCodeProvider.currentCultureCode() } } else regionCodeProvider.currentCultureCode()
            // The auth token is only attached when the request's registrable domain is accepted
            val domain = originalRequest.url.topPrivateDomain()
            // topPrivateDomain returns null for hosts such as IP addresses or localhost, so the
            // raw host is checked instead.
            seventhHeaderValue = if (requestIsDomainPredicate.accepts(domain ?: originalRequest.url.host)) {
                runCatching {
                    // A non-blank bearer token already on the request is reused ahead of the
                    // stored one: "Bearer abc" yields "abc", which gets the prefix back when the
                    // header is built. A blank or missing token falls through to
                    // authTokenProvider.authToken, and any exception gives null.
                    originalRequest.headers["Authorization"]
                        ?.removePrefix("Bearer ")
                        ?.takeIf(String::isNotBlank)
                        ?: authTokenProvider
                            .authToken
                            ?.takeIf(String::isNotBlank)
                }.getOrNull()
            } else null
        }
        // These come after existingHeaders in the merged list, so they replace same-named headers
        // the caller set, such as User-Agent.
        val defaultHeaders = listOf(
            requestHeaders.createHeader("UD-Region", requestHeaders.sixthHeaderValue),
            requestHeaders.createHeader("UD-MemberTargets", requestHeaders.firstHeaderValue),
            requestHeaders.createHeader("Accept-Language", requestHeaders.secondHeaderValue),
            requestHeaders.createHeader("User-Agent", requestHeaders.thirdHeaderValue),
            requestHeaders.createHeader("Deviceid", requestHeaders.fourthHeaderValue),
            requestHeaders.createHeader("Platform", requestHeaders.fifthHeaderValue),
            requestHeaders.createHeader("UD-Source", "app")
        )
        // When the token is null, no Authorization pair is added, so any Authorization header
        // already on the request stays as it was.
        val authorisationHeader = requestHeaders.seventhHeaderValue?.let {
            UDHeader("Authorization", "Bearer $it")
        }
        val headers = existingHeaders + defaultHeaders + listOfNotNull(authorisationHeader)
        // Later headers replace earlier ones with the same name
        val newHeaders = headers.associate {
            it.key to it.value
        }.toHeaders()
        val newRequest = originalRequest.newBuilder()
            .headers(newHeaders)
            .build()
        return chain.proceed(newRequest)
    }
}
