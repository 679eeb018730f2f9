/*
 * Builds a PushTokenStore from a Retrofit PushRegistrationApi, a manifest repository whose only
 * real answer is the server's push-register URL, and a provider that reads the device identity.
 * The test first clears ANDROID_ID and expects the update to be refused. It then sets ANDROID_ID
 * and expects exactly one stored registration carrying the device id, token, platform and push
 * flag as JSON fields.
 */
package app.push.rx

import android.app.Application
import android.provider.Settings
import app.manifest.ManifestRepository
import app.manifest.ManifestUrlKey
import app.network.BackendSetting
import backend.BackendRule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import network.api.PushRegistrationApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Push registration: this device's token and push flag are registered at the backend's PUSH_REGISTER URL. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushRegistrationJobTest {
    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server
    private lateinit var store: PushTokenStore

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The Retrofit base URL is a fixed host, not the rule's server. The registration reaches
        // the server only through the full URL that the manifest returns.
        val api = Retrofit.Builder().baseUrl(BackendSetting.baseUrl("https://api.backend.example"))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create()).build().create(PushRegistrationApi::class.java)
        val manifest = object : ManifestRepository {
            override suspend fun fetchUrl(key: ManifestUrlKey) = server.baseUrl().trimEnd('/') + "/push/register"
            override fun getRegistrationUrlFlow(): Flow<String> = emptyFlow()
            override fun hasEmailOptInUrl() = false
        }
        store = PushTokenStore(api, manifest, DevicePushRegistrationProvider(app))
    }

    @Test
    fun deviceTokenIsRegisteredAndADeviceWithoutIdIsRefused() = runBlocking {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // An empty ANDROID_ID must make the update unsuccessful before anything is stored, as the
        // single stored entry checked later confirms.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "")
        assertFalse(store.updatePushToken("fcm-token-1", true).isSuccessful)

        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "device-1")
        assertTrue(store.updatePushToken("fcm-token-1", true).isSuccessful)
        val stored = server.stored("pushRegistrations")
        assertEquals(1, stored.size)
        // Each field is matched as a substring, so field order and extra fields don't matter. The
        // message argument prints the whole stored body on failure.
        listOf("\"DeviceId\":\"device-1\"", "\"PushToken\":\"fcm-token-1\"", "\"Platform\":\"Android\"", "\"PushEnabled\":true")
            .forEach { assertTrue(stored[0], stored[0].contains(it)) }
    }
}
