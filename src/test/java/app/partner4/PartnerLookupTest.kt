/*
 * Builds PartnerRequestManagerImpl from a region, user types, a partner API, a local partner store
 * and a connectivity checker, once over the rule's server and once fully offline. The online test
 * checks two things. A batch of ids must resolve without duplicates, in first-request order. An
 * unknown id must give an empty batch but a failing single look-up. The offline test swaps in an
 * API that always throws IOException, a checker that reports no connection, and a store that knows
 * only p1. It expects the batch to keep p1 and drop p2 within the timeout.
 */
package app.partner4

import account.UserTypesProvider
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.api.PartnerService
import app.api.PartnersApi
import app.connectivity.NetworkConnectivityChecker
import app.country.LocaleProvider
import backend.BackendRule
import com.beldevel.account.models.UserType
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.userstore.models.PartnerBenefits
import com.beldevel.san.userstore.models.PartnerDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Partner look-up online: PartnerRequestManagerImpl over the partners API of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartnerLookupTest {
    @get:Rule
    val backend = BackendRule()
    private lateinit var manager: PartnerRequestManager
    /**
     * A fixed GB region with culture en-GB, shared by both tests.
     */
    private val region = object : LocaleProvider {
        override val regionCode: Any = "GB"
        override fun observeCultureCode(): Flow<String> = flowOf("en-GB")
        override fun currentCultureCode() = "en-GB"
    }
    private val userTypes = object : UserTypesProvider {
        override val userTypes = listOf(UserType.STUDENT)
    }

    @Before
    fun start() {
        val retrofit = backend.retrofit()
        // Only read offline; the look-ups below run online.
        val offlineStore = object : PartnerApi {
            override fun getPartnerDetails(partnerId: String): rx.Observable<PartnerDetails> = rx.Observable.empty()
            override fun updateBenefits(partnerId: String, benefits: List<IBenefit>) = rx.Observable.just(false)
            override fun submitVerification(email: String, memberID: String, firstName: String, lastName: String, phone: String) = rx.Observable.just(false)
            override fun getPartnerBenefits(partnerId: String): rx.Observable<List<PartnerBenefits>> = rx.Observable.empty()
        }
        // The checker reads the ConnectivityManager that Robolectric provides, so these look-ups
        // go through the partner service on the rule's server.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager = PartnerRequestManagerImpl(region, userTypes, PartnerService(retrofit.create(PartnersApi::class.java)),
            offlineStore, NetworkConnectivityChecker(connectivity))
    }

    @Test
    fun partnersAreLookedUpOnceEachInRequestOrderAndUnknownOnesFail() = runBlocking {
        // The repeated id appears once in the result, and the order follows each id's first
        // appearance: two ids in, three requested.
        val partners = manager.getPartners(arrayOf("partner-pixelworks", "partner-northwind", "partner-pixelworks"))
        assertEquals(listOf("Pixel Works", "Northwind Apparel"), partners.map { it.name })
        assertEquals("Bean & Leaf", manager.getPartner("partner-beanleaf").name)

        // In a batch an unknown id is dropped silently, whereas getPartner on its own throws.
        // runCatching turns that throw into a failed Result for the assertion.
        assertEquals(emptyList<Any>(), manager.getPartners(arrayOf("partner-unknown")))
        assertTrue(runCatching { manager.getPartner("partner-unknown") }.isFailure)
    }

    @Test
    fun offlineSeveralPartnersComeFromTheLocalStoreAndAMissingOneIsDroppedAtOnce() = runBlocking {
        // Offline the partners API can't be reached; the local store holds p1 only.
        val api = object : app.api.PartnerApi {
            // Both calls throw IOException, as an unreachable network would.
            override suspend fun getPartners2(): List<com.beldevel.san.api.models.Partner> = throw java.io.IOException("offline")
            override suspend fun getPartner(partnerId: String): com.beldevel.san.api.models.Partner = throw java.io.IOException("offline")
        }
        val localStore = object : PartnerApi {
            // Only p1 has stored details. Any other id yields an Observable that completes without
            // emitting an item.
            override fun getPartnerDetails(partnerId: String): rx.Observable<PartnerDetails> =
                if (partnerId == "p1") rx.Observable.just(PartnerDetails().apply { id = "p1"; name = "Stored One" }) else rx.Observable.empty()
            override fun updateBenefits(partnerId: String, benefits: List<IBenefit>) = rx.Observable.just(false)
            override fun submitVerification(email: String, memberID: String, firstName: String, lastName: String, phone: String) = rx.Observable.just(false)
            override fun getPartnerBenefits(partnerId: String): rx.Observable<List<PartnerBenefits>> = rx.Observable.just(emptyList())
        }
        val offline = PartnerRequestManagerImpl(region, userTypes, api, localStore, object : app.connectivity.ConnectivityChecker {
            override fun isConnected() = false
        })
        // withTimeout turns a look-up that waits forever on p2's empty Observable into a
        // TimeoutCancellationException after 10 s instead of a hung run.
        assertEquals(listOf("Stored One"), withTimeout(10_000) { offline.getPartners(arrayOf("p1", "p2")) }.map { it.name })
    }
}
