/*
 * Checks the app's shared OkHttp client and its Glide wiring against a class-wide BackendRule
 * server. A network interceptor added to a copy of the client captures each request as it is sent,
 * and the test reads two default headers from it. The Glide test checks that the first loader
 * registered for a GlideUrl is OkHttp's.
 */
package app.di.factories

import app.network.NetworkComponentProvider
import backend.BackendRule
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.beldevel.HostedApplication
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's HTTP client (MyApplication's network component) adds the default headers to each request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class DefaultHeadersTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun appRequestsCarryTheDefaultHeaders() {
        val app = RuntimeEnvironment.getApplication() as NetworkComponentProvider
        var sent: Request? = null
        // newBuilder keeps the app's interceptors, and the added network interceptor sees the
        // request after application interceptors have changed it.
        val client = app.networkComponent.httpClient.newBuilder()
            .addNetworkInterceptor { chain -> chain.request().also { sent = it }.let(chain::proceed) }.build()
        // The manifest URL serves only as a reachable endpoint; close releases the response.
        client.newCall(Request.Builder().url(backend.server.manifestUrl()).build()).execute().close()
        assertEquals("app", sent!!.header("UD-Source"))
        assertEquals("Android", sent!!.header("Platform"))
    }

    /** The manifest's Glide module hands Glide's URL loads to the same client. */
    @Test
    fun glideLoadsUrlsThroughTheAppsClient() {
        val app = RuntimeEnvironment.getApplication()
        val loaders = Glide.get(app).registry.getModelLoaders(GlideUrl(backend.server.manifestUrl()))
        // Only the first loader is checked, which is the one Glide tries first for a GlideUrl.
        assertTrue(loaders.first() is OkHttpUrlLoader)
    }
}
