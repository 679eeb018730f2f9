package app.features

import account.AccountGraph
import account.LoginCoroutine
import android.content.Context
import android.content.SharedPreferences
import backend.BackendRule
import backend.idle
import backend.online
import backend.register
import backend.servedRemoteConfig
import com.beldevel.HostedApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The remote-config jobs the program joins: the start's experiment sync and the sync on a change of user state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class RemoteConfigJobsTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    private val remoteConfig get() = FirebaseRemoteConfig.getInstance()

    @Test
    @Config(application = ExperimentStartApplication::class)
    fun theStartJoinsTheActiveConfigsExperimentAndTracksItsVariant() {
        val app = RuntimeEnvironment.getApplication()
        val queue = app.getDir("segment-disk-queue", Context.MODE_PRIVATE)
        fun queued() = queue.listFiles().orEmpty().joinToString { String(it.readBytes(), Charsets.ISO_8859_1) }
        idle { queued().contains("Joined Experiment") }
        assertTrue(queued().contains(""""variant":"short""""))
        assertTrue(queued().contains(""""label":"checkout_copy""""))
    }

    @Test
    fun signingInSyncsTheConfigAndActivatesTheLastFetchedSet() {
        backend.register("fs@uni.example.ac.uk")
        val app = online()
        fetched("""{"feature_sync_probe":"on"}""")
        assertEquals("", remoteConfig.getString("feature_sync_probe"))
        // The app's own login, off any screen (a screen's resume syncs the config by itself).
        val login = (app.appComponent as AccountGraph).authenticationRequestManager
        login.username = "fs@uni.example.ac.uk"
        login.password = "secret123"
        assertTrue(runBlocking { LoginCoroutine(login)() }.toBlocking().first())
        idle { remoteConfig.getString("feature_sync_probe") == "on" }
        assertEquals("on", remoteConfig.getString("feature_sync_probe"))
    }

    /** [values] as the stand-in's last fetched set, not yet active. */
    private fun fetched(values: String) {
        val stored = FirebaseRemoteConfig::class.java.getDeclaredField("prefs").apply { isAccessible = true }.get(remoteConfig) as SharedPreferences
        stored.edit().putString("fetched", values).commit()
    }

    @After
    fun servedNone() = servedRemoteConfig("{}")
}

/** The app started where an earlier run activated remote config naming an experiment, with this member's variant. */
class ExperimentStartApplication : HostedApplication() {
    override fun onCreate() {
        startFirebase(this)
        servedRemoteConfig("""{"android_experiments":"{\"experiments\":[{\"identifier\":\"checkout_copy\",\"variantProperty\":\"checkout_copy_variant\"}]}","checkout_copy_variant":"short"}""")
        repeat(500) { if (FirebaseRemoteConfig.getInstance().getString("checkout_copy_variant").isEmpty()) Thread.sleep(10) }
        super.onCreate()
    }
}
