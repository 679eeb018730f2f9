/*
 * Builds a CompetitionManagerImpl by hand for a signed-out visitor and checks the page state it
 * produces. Retrofit services created from the backend rule's client are wired into real partner
 * and entry repositories. The local entry store and the partner follow service are replaced by
 * objects that error on any call, so a test passes only if the signed-out path never needs them.
 * One test reads the page through observeCompetition. The other fetches the benefit, clears its
 * end date and runs CreateCompetitionFlow directly, collecting its one emission.
 */
package competition

import account.UserAccountStore
import account.UserTypesProvider
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.api.BenefitAPIService
import app.api.BenefitsRetrofitApi
import app.api.CompetitionEntriesRetrofitApi
import app.api.CompetitionEntryApi
import app.api.CompetitionEntryStateRetrofitApi
import app.api.EnterCompetitionService
import app.api.EntriesService
import app.api.Marker
import app.api.PartnerService
import app.api.PartnersApi
import app.api.UserCompetitionEntryStateApiService
import app.attribution.AttributionParams
import app.competition2.CompetitionEntriesRepository
import app.connectivity.NetworkConnectivityChecker
import app.country.LocaleProvider
import app.partner4.PartnerApi
import app.partner4.PartnerFollowService
import app.partner4.PartnerRequestManagerImpl
import backend.BackendRule
import com.beldevel.account.models.IUser
import com.beldevel.account.models.UserState
import com.beldevel.account.models.UserType
import com.beldevel.competitions.data.models.CompetitionEntry
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.competition.models.CompetitionPageState
import competition2.CompetitionRepository
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The competition page's data: CompetitionManagerImpl loads a giveaway from the backend stand-in and builds its page state. */
@OptIn(FlowPreview::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompetitionPageTest {
    /**
     * A per-test rule, so each test gets its own backend and Retrofit client.
     */
    @get:Rule
    val backend = BackendRule()

    @Test
    fun signedOutVisitorSeesAnOpenCompetitionWithItsPartner() = runBlocking {
        // Flow.single() expects exactly one emission before the flow completes, and throws on none
        // or on more than one.
        val competition = manager().observeCompetition("benefit-px-competition-gb").single()
        assertEquals("Win a study laptop", competition.header)
        assertEquals("Pixel Works", competition.partnerName)
        assertEquals(CompetitionPageState.OPEN_NOT_ENTERED, competition.competitionState)
        assertEquals(3, competition.numberOfWinners)
        assertFalse(competition.isCompetitionEnded)
    }

    /** A giveaway without an end date is still built, as open. */
    @Test
    fun aCompetitionWithoutAnEndDateIsBuiltAsOpen() = runBlocking {
        val manager = manager()
        // pooledRequest fetches the benefit for region GB and this id, and the !! fails if it
        // yields null. copy(endDate = null) removes only the end date from an otherwise fetched
        // benefit.
        val benefit = manager.pooledRequest(CompetitionRequest("GB", "benefit-px-competition-gb"))!!.copy(endDate = null)
        // CreateCompetitionFlow emits into the flow builder's collector, so single() receives the
        // one state it builds.
        val competition = flow { CreateCompetitionFlow(benefit, manager).emitTo(this) }.single()
        assertEquals(CompetitionPageState.OPEN_NOT_ENTERED, competition.competitionState)
    }

    private fun manager(): CompetitionManagerImpl {
        val app = RuntimeEnvironment.getApplication()
        val retrofit = backend.retrofit()
        // One region object serves both the partner request manager and the competition manager:
        // region GB, culture en-GB.
        val region = object : LocaleProvider {
            override val regionCode: Any = "GB"
            override fun observeCultureCode() = flowOf("en-GB")
            override fun currentCultureCode() = "en-GB"
        }
        // Every account query answers as an anonymous visitor, with no user, token, id or expiry.
        val signedOut = object : UserAccountStore {
            override fun getUser(): IUser? = null
            override fun hasAccount() = false
            override fun clearAccounts() = false
            override val authToken: String? = null
            override val userId: String? = null
            override val userState = UserState.ANON
            override val expiry: String? = null
        }
        // Entries and follows are only read for a signed-in user.
        val noEntries = object : CompetitionRepository {
            // Saving or reading an entry returns an error observable rather than data.
            override fun saveEntry(entry: CompetitionEntry): rx.Observable<Boolean> = rx.Observable.error(IllegalStateException())
            override fun getEntry(competitionId: String, userId: String): rx.Observable<CompetitionEntry> = rx.Observable.error(IllegalStateException())
        }
        val noFollows = object : PartnerFollowService {
            // error() throws IllegalStateException with the message signed out, so any follow
            // query made by the code under test surfaces as a failure.
            override suspend fun isFollowing(partnerId: String) = error("signed out")
            override suspend fun isFollowingAtLeast(count: Int) = error("signed out")
            override suspend fun unfollowPartner(partnerId: String) = error("signed out")
            override suspend fun isFollowing(partnerId: String, shouldUseCachedValue: Boolean, shouldCheckForVerifiedUser: Boolean) = error("signed out")
            override suspend fun followPartners(partnerIds: Array<out String>, attributionParams: (AttributionParams) -> Unit) = error("signed out")
            override suspend fun followPartner(partnerId: String, attributionParams: (AttributionParams) -> Unit) = error("signed out")
            override suspend fun getFollowedPartnerIds(all: Boolean, fetchFromApi: Boolean) = error("signed out")
        }
        // The local partner store returns nothing for reads and reports every write as not done.
        val offlineStore = object : PartnerApi {
            override fun getPartnerDetails(partnerId: String) = rx.Observable.empty<com.beldevel.san.userstore.models.PartnerDetails>()
            override fun updateBenefits(partnerId: String, benefits: List<IBenefit>) = rx.Observable.just(false)
            override fun submitVerification(email: String, memberID: String, firstName: String, lastName: String, phone: String) = rx.Observable.just(false)
            override fun getPartnerBenefits(partnerId: String) = rx.Observable.empty<List<com.beldevel.san.userstore.models.PartnerBenefits>>()
        }
        // Partner requests are made for the student user type only.
        val userTypes = object : UserTypesProvider { override val userTypes = listOf(UserType.STUDENT) }
        // Connectivity is read from the platform ConnectivityManager as Robolectric provides it.
        val connectivity = NetworkConnectivityChecker(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val partners = PartnerRequestManagerImpl(region, userTypes, PartnerService(retrofit.create(PartnersApi::class.java)), offlineStore, connectivity)
        // The entries repository takes an empty Marker object, then three services all created
        // from the same Retrofit client.
        val entries = CompetitionEntriesRepository(object : Marker {},
            EnterCompetitionService(retrofit.create(CompetitionEntryApi::class.java)),
            UserCompetitionEntryStateApiService(retrofit.create(CompetitionEntryStateRetrofitApi::class.java)),
            EntriesService(retrofit.create(CompetitionEntriesRetrofitApi::class.java)))
        // The signed-out store, the error-only entry and follow fakes, and the shared region
        // object are all handed to the manager here.
        return CompetitionManagerImpl(app, signedOut, entries, BenefitAPIService(retrofit.create(BenefitsRetrofitApi::class.java)),
            noEntries, noFollows, partners, region)
    }
}
