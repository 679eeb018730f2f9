/*
 * No screen is built here: the app's start schedules the manifest work. The test only makes the
 * network look connected and validated, then polls until the store has the login URL and the
 * config has an email opt-in URL.
 */
package com.beldevel.manifest.work

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.manifest.ManifestUrlKey
import backend.BackendRule
import com.beldevel.HostedApplication
import manifest.ManifestComponentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The daily manifest work the app's start schedules: WorkManager runs it and the app's store then holds the backend's URLs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class UrlManifestWorkerTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun scheduledWorkStoresTheManifestUrls() {
        val app = RuntimeEnvironment.getApplication()
        val manifest = (app as ManifestComponentProvider).manifestComponent
        val store = manifest.sessionService.manifestUrlStore
        // The work needs a connected network, and WorkManager (API 26+) counts it only once validated, as a device's would be.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        // Every callback already registered is told of the new capabilities.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
        // Up to 200 rounds, each a 50 ms sleep and a main looper idle, about 10 s in all. The
        // sleep lets background work run, and once both values are present the remaining rounds do
        // nothing.
        repeat(200) {
            if (store.getUrl(ManifestUrlKey.LOGIN).isEmpty() || !manifest.configService.hasEmailOptInUrl()) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        }

        assertEquals(backend.server.baseUrl().trimEnd('/') + "/account/login", store.getUrl(ManifestUrlKey.LOGIN))
        assertTrue(manifest.configService.hasEmailOptInUrl())
    }
}
