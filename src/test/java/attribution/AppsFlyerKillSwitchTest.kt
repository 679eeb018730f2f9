package attribution

import app.analytics3.FirebaseRemoteConfigUpdatedEvent
import backend.idle
import com.appsflyer.AppsFlyerLib
import com.beldevel.HostedApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import eventbus.DefaultEventTracker
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app started, a remote-config update with the AppsFlyer kill switch on stops AppsFlyer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class AppsFlyerKillSwitchTest {
    /** AppsFlyer's instance outlives the test: it goes back to running for the tests that follow. */
    @After
    fun restart() = AppsFlyerLib.getInstance().stop(false, org.robolectric.RuntimeEnvironment.getApplication())

    @Test
    fun killSwitchStopsAppsFlyerOnTheNextUpdate() {
        val config = FirebaseRemoteConfig.getInstance()
        idle { config.getKeysByPrefix("is_appsflyer").isNotEmpty() }
        config.setDefaultsAsync(config.getKeysByPrefix("").associateWith<String, Any> { config.getString(it) } + ("is_appsflyer_disabled" to "true"))
        idle { config.getString("is_appsflyer_disabled") == "true" }
        assertFalse(AppsFlyerLib.getInstance().isStopped)

        DefaultEventTracker.post(FirebaseRemoteConfigUpdatedEvent(true))
        idle { AppsFlyerLib.getInstance().isStopped }
        assertTrue(AppsFlyerLib.getInstance().isStopped)
    }
}
