package app.network2

import okhttp3.Interceptor

/**
 * Does nothing by itself, but simply passes the chain through to a delegate.
 */
class DelegatingInterceptor : Interceptor
{
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        // The chain is passed on as received; this class never alters the request itself.
        return chain.proceed(chain.request())
    }
}
