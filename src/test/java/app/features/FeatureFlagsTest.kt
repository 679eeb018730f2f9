/*
 * Builds the composite feature provider by hand from a Firebase remote-config provider and a
 * SharedPreferences-backed local provider, then checks which source answers each flag. Setup
 * launches work under the shared SupervisorJob, so the test joins that job's children before it
 * reads any flag. Keys that remote config knows are answered from its bundled defaults. A key it
 * lacks is answered from the preferences file.
 */
package app.features

import account.AccountInfo
import account.UserTypesProvider
import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.analytics3.FirebaseFeatureGroup
import app.analytics3.FirebaseFeaturesProvider
import eventbus.BusManager
import com.beldevel.account.models.UserState
import com.beldevel.features.models.Feature
import com.beldevel.features.models.FeaturesUser
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.Lazy
import features.local.LocalFeaturesProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.Observable
import settings2.AppSettings
import java.lang.reflect.Proxy

/** Feature flags: remote config with the shipped XML defaults first, then the local store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureFlagsTest {

    @Test
    fun flagsResolveFromShippedDefaultsAndAreKeptLocally() {
        val context = RuntimeEnvironment.getApplication()
        // Firebase must be started before the lazies below resolve
        // FirebaseRemoteConfig.getInstance and FirebasePerformance.getInstance.
        com.beldevel.HostedApplication.startFirebase(context)
        val job = SupervisorJob()
        // The analytics lazy throws if it is ever resolved, so any path here that needs analytics
        // fails loudly. The user Observable is empty and emits no user at all.
        val remote = FirebaseFeaturesProvider(
            Lazy { error("analytics is not used here") },
            Lazy { FirebaseRemoteConfig.getInstance() },
            Lazy { FirebaseRemoteConfigSettings.Builder().build() },
            Lazy { FirebasePerformance.getInstance() },
            FirebaseFeatureGroup,
            Observable.empty<FeaturesUser>(),
            job,
            BusManager()
        )
        val prefs = context.getSharedPreferences("features", Context.MODE_PRIVATE)
        val local = LocalFeaturesProvider(Observable.empty(), prefs)
        // A JDK dynamic proxy answers every AppSettings call with false, so a called method must
        // return a boolean type or the caller's cast fails.
        val settings = Proxy.newProxyInstance(AppSettings::class.java.classLoader, arrayOf(AppSettings::class.java)) { _, _, _ -> false } as AppSettings
        val account = object : AccountInfo {
            override val userState = UserState.VERIFIED
            override val expiry: String? = null
        }
        val userTypes = object : UserTypesProvider { override val userTypes = emptyList<com.beldevel.account.models.UserType>() }
        // The same SupervisorJob goes to the remote provider and the composite, so the join below
        // waits for the work that either of them launched.
        val features = CompositeFeaturesProvider(setOf(remote, local), settings, account, userTypes, job)

        features.setup()
        runBlocking { job.children.forEach { it.join() } }

        // These expectations follow the defaults bundled with the app. Changing one of those
        // defaults changes the expected result.
        assertTrue(features.isFeatureEnabled(Feature.V7))
        assertFalse(features.isFeatureEnabled(Feature.PostReporting))
        assertEquals("14400", features.getString("iterable_in_app_messages_delay_seconds", ""))
        // A key remote config does not know falls through to the local store.
        prefs.edit().putString("feature_null_local_only_key", "on").commit()
        // The value was written under "feature_null_local_only_key" but is read as
        // "local_only_key", so the written key must match the prefix that LocalFeaturesProvider
        // builds. Otherwise the lookup falls back to the "" default.
        assertEquals("on", features.getString("local_only_key", ""))
    }
}
