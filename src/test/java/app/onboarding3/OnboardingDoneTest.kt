package app.onboarding3

import android.app.Activity
import android.widget.Button
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.manifest.ManifestUrlKey
import backend.BackendRule
import backend.idle
import com.beldevel.HostedApplication
import com.beldevel.MyApplication
import com.beldevel.RootGraph
import com.beldevel.R
import com.beldevel.country.models.Country
import com.beldevel.home.MainActivity
import com.beldevel.manifest.work.UrlManifestWorker
import com.beldevel.onboarding.OnboardingActivity
import com.beldevel.pages.views.page.DiscoveryPageFragment
import country.CountryComponentProvider
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlinx.coroutines.runBlocking

/** A first run: onboarding's Done (the host online, the country list at hand) completes onboarding and the home screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class OnboardingDoneTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun doneCompletesOnboardingAndLandsOnHome() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val started = shadowOf(main).nextStartedActivityForResult
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, started.intent).setup().get()
        idle { onboarding.findViewById<Button>(R.id.fragment_onboarding_done) != null }
        onboarding.findViewById<Button>(R.id.fragment_onboarding_done)!!.performClick()
        idle { onboarding.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).resultCode)

        shadowOf(main).receiveResult(started.intent, shadowOf(onboarding).resultCode, shadowOf(onboarding).resultIntent)
        assertTrue((RuntimeEnvironment.getApplication() as MyApplication).appComponent.onboardingCompletionManager.isOnboardingCompleted())
        idle { main.supportFragmentManager.fragments.any { it is DiscoveryPageFragment } }
        assertTrue(main.supportFragmentManager.fragments.any { it is DiscoveryPageFragment })

        // The start resolved the country before the daily manifest work could run (no validated network): the manifest
        // manager fetched the manifest itself, storing its URLs, and the geolocation URL it named placed the member.
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val geolocated = (app as CountryComponentProvider).countryComponent.getCountryStore()
        idle { geolocated.countryOfStudyName.isNotEmpty() }
        assertEquals("United Kingdom", geolocated.countryOfStudyName)
        assertEquals(backend.server.baseUrl() + "geolocate", app.manifestComponent.sessionService.manifestUrlStore.getUrl(ManifestUrlKey.GEOLOCATE))
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork(UrlManifestWorker.tag).get().single().state)
    }

    /** A fresh start, before any content sync: the store holds no countries, yet onboarding's background check passes on the bundled list. */
    @Test
    fun beforeAnySyncTheBackgroundCheckPassesOnTheBundledCountries() {
        val root = (RuntimeEnvironment.getApplication() as MyApplication).appComponent as RootGraph
        // The in-memory Realm outlives a test: countries an earlier test's content sync stored go first.
        Realm.getInstance(root.searchRepository.realmConfiguration.value).use { r -> r.executeTransaction { it.delete(Country::class.java) } }
        assertTrue(storedCountries().isEmpty())
        assertTrue(runBlocking { root.onboardingViewModel.onboardingChecker.isOnboardingBackgroundComplete() })
    }

    private fun storedCountries() = runBlocking {
        runCatching { ((RuntimeEnvironment.getApplication() as MyApplication).appComponent as RootGraph).searchRepository.fetchCountries() }.getOrDefault(emptyList())
    }
}
