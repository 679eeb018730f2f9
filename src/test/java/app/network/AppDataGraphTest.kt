/*
 * Runs against the full application graph and reads its components from the running application,
 * with one backend shared by the whole class. The tests check four things. The HTTP client must
 * carry its interceptors and cache. The content services must decode backend data and turn absent
 * posts or partners into typed exceptions. The start's migration must write its expected marker. A
 * remote string with no remote value must yield the bundled resource.
 */
package app.network

import app.database.StringResource
import app.network2.DelegatingInterceptor
import app.network2.OfflineCacheInterceptor
import app.network2.TrafficStatsInterceptor
import backend.BackendRule
import com.beldevel.HostedApplication
import com.beldevel.MyApplication
import com.beldevel.R
import com.beldevel.san.api.client.exceptions.PartnerNotFoundException
import com.beldevel.san.api.client.exceptions.PostNotFoundException
import com.beldevel.san.api.models.BenefitType
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The data side of the app's start: its HTTP stack, the content-API services, the upgrade migration and remote strings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class AppDataGraphTest {
    companion object {
        /**
         * As a ClassRule, the backend is set up once before the first test and torn down after the
         * last.
         */
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /**
     * A getter, so each access reads the application that Robolectric created for the current
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    @Test
    fun httpStackCarriesItsInterceptorsCacheAndDateAdapter() = runBlocking {
        val client = app.networkComponent.httpClient
        // containsAll ignores extra application interceptors and their order. The network
        // interceptor list, by contrast, must be exactly one TrafficStatsInterceptor.
        assertTrue(client.interceptors.map { it::class }.containsAll(listOf(OfflineCacheInterceptor::class, DelegatingInterceptor::class)))
        assertEquals(listOf(TrafficStatsInterceptor::class), client.networkInterceptors.map { it::class })
        assertNotNull(client.cache)

        val post = app.sanUserStoreComponent.getPostApi().requestPost("post-nw-shoes")
        // Comparing millis checks the instant rather than the zone: a date that names the same
        // moment in another zone still passes.
        assertEquals(DateTime(2024, 3, 1, 9, 0, DateTimeZone.UTC).millis, post.publishDate.millis)
    }

    @Test
    fun contentServicesReadTheBackendAndMissingItemsAreErrors() = runBlocking {
        val apis = app.sanUserStoreComponent
        val benefits = apis.getBenefitsApi().streamBenefits("benefit-nw-perk-gb", BenefitType.PERK).toList()
        assertEquals(listOf("benefit-nw-perk-gb"), benefits.map { it.id })
        // The ids are sorted because page order isn't asserted, and mapNotNull drops posts without
        // an id.
        assertEquals(listOf("post-px-competition", "post-px-video"),
            apis.getPageApi().requestPage("partner-pixelworks").posts.mapNotNull { it.id }.sorted())
        // The !! turns a null placements list into a NullPointerException rather than an assertion
        // failure.
        assertEquals(1, apis.getMireriaCardService().getMireriaCard("laptop").placements!!.size)
        // fail runs only if requestPost returns normally. An exception of any other type escapes
        // the catch and fails the test.
        try {
            apis.getPostApi().requestPost("post-none"); fail("a missing post is an error")
        } catch (expected: PostNotFoundException) {
        }
        try {
            apis.getPageApi().requestPage("partner-none"); fail("a missing partner is an error")
        } catch (expected: PartnerNotFoundException) {
        }
    }

    @Test
    fun startMarksTheUpgradeMigrationDone() {
        val settings = app.accountComponent.getAccountStore()
        // The marker may be written after the start. The loop polls up to 100 times, sleeping 20
        // ms and draining the main looper each round, which allows roughly 2 s before the
        // assertion.
        repeat(100) { if (settings.getDeviceId() != "9.2.8") { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        assertEquals("9.2.8", settings.getDeviceId())
    }

    @Test
    fun remoteStringFallsBackToTheBundledString() {
        // The StringResource pairs the remote key with the bundled resource id that is used when
        // no remote value exists.
        val strings = (app.appComponent as app.di4.AppComponentImpl).appConfig.firebaseStringRepository
        assertEquals(app.getString(R.string.my_extras_webview_title),
            strings.getString(StringResource("my_extras_webview_title", R.string.my_extras_webview_title)))
    }
}
