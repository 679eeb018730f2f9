package app.network2

import android.net.TrafficStats
import okhttp3.Interceptor

/**
 * Tag the current thread for network statistics.
 *
 * This uses the thread ID as the tag.
 */
class TrafficStatsInterceptor: Interceptor
{
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val originalRequest = chain.request()
        try {
            // toInt() keeps only the low 32 bits, so distinct long thread IDs can end up sharing
            // one tag.
            TrafficStats.setThreadStatsTag(Thread.currentThread().id.toInt())
        }
        catch (t: Throwable) {
            // Tagging is best-effort; failures are ignored.
        }

        return chain.proceed(originalRequest)
    }
}
