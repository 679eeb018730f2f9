package app.features

import account.AccountGraph
import account.LoginCoroutine
import android.content.Context
import backend.BackendRule
import backend.idle
import backend.online
import backend.register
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
        /** Remote Config can't be reached at first: a start's fetch fails. */
        @get:ClassRule @JvmStatic val backend = BackendRule(null)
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
    fun signingInSyncsTheConfigAfterTheStartsFetchFailed() {
        backend.register("fs@uni.example.ac.uk")
        val app = online()
        backend.serve("""{"feature_sync_probe":"on"}""")
        assertEquals("", remoteConfig.getString("feature_sync_probe"))
        // The app's own login, off any screen (a screen's resume syncs the config by itself).
        val login = (app.appComponent as AccountGraph).authenticationRequestManager
        login.username = "fs@uni.example.ac.uk"
        login.password = "secret123"
        assertTrue(runBlocking { LoginCoroutine(login)() }.toBlocking().first())
        idle { remoteConfig.getString("feature_sync_probe") == "on" }
        assertEquals("on", remoteConfig.getString("feature_sync_probe"))
    }

    @After
    fun servedNone() = backend.serve()
}

/** The app started where an earlier run fetched and activated remote config naming an experiment, with this member's variant. */
class ExperimentStartApplication : HostedApplication() {
    override fun onCreate() {
        startFirebase(this)
        freshRemoteConfig(this)
        RemoteConfigJobsTest.backend.serve("""{"android_experiments":"{\"experiments\":[{\"identifier\":\"checkout_copy\",\"variantProperty\":\"checkout_copy_variant\"}]}","checkout_copy_variant":"short"}""")
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val fetched = remoteConfig.fetch(0)
        repeat(500) { if (!fetched.isComplete) Thread.sleep(10) }
        val activated = remoteConfig.activate()
        repeat(500) { if (!activated.isComplete) Thread.sleep(10) }
        super.onCreate()
    }
}
