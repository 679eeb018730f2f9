package backend

import app.network.BackendSetting
import org.junit.rules.ExternalResource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Starts the backend stand-in for a test and points the app's backend.url setting at it. To the app's Remote Config
 * fetches it serves [remoteConfig] (JSON text; null: the fetch fails), none unless the test names some.
 */
class BackendRule(private val remoteConfig: String? = "{}") : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer.start(0)
        server.serveRemoteConfig(remoteConfig)
        System.setProperty(BackendSetting.PROPERTY, server.baseUrl())
    }

    /** The remote config the stand-in serves from now on: [values], else this rule's own again. */
    fun serve(values: String? = remoteConfig) = server.serveRemoteConfig(values)

    override fun after() {
        System.clearProperty(BackendSetting.PROPERTY)
        server.stop()
    }

    /** The app's api host, as the app's Retrofit services reach it through the setting. */
    fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(BackendSetting.baseUrl("https://api.backend.example"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
