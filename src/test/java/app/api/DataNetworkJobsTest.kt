/*
 * Exercises network jobs and content-API services against the BackendRule server; each test gets a
 * fresh server and a Retrofit built from it in start. The tests cover five areas. The URL-manifest
 * worker stores URLs and retries once the server stops, and the token domain filter accepts only
 * the backend host. Competition entries and poll answers make round trips for users created by
 * register, and placement requests fall back to an empty response. Hydration runs under a clock
 * shifted past ten seconds, and an HTTP 500 from partner posts surfaces as HttpException.
 */
package app.api

import android.app.Application
import android.content.Context
import ads.PlacementHydrator
import ads.PlacementServer
import ads.PlacementsServing
import app.manifest.ManifestUrlKey
import app.manifest.SharedPreferencesManifestUrlStore
import app.manifest.UrlManifestRequestManager
import app.manifest.UrlManifestService
import androidx.work.ListenableWorker
import manifest.work.UrlManifestWorkerDelegate
import app.lifecycle.AppDomainFilter
import backend.BackendRule
import com.beldevel.san.api.models.Page
import com.beldevel.san.api.models.PlacementsResponse
import com.beldevel.san.api.models.UserCompetitionEntryState
import kotlinx.coroutines.runBlocking
import network.ApiService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/** The manifest job and the content-API services, against the backend stand-in through the backend.url setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataNetworkJobsTest {
    /**
     * A per-test rule means stopping the server in one test leaves the others unaffected.
     */
    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server
    private lateinit var retrofit: Retrofit

    @Before
    fun start() {
        // Retrofit is rebuilt per test so it points at this test's server.
        retrofit = backend.retrofit()
    }

    @Test
    fun manifestWorkStoresEveryLinkedUrlAndRetriesWhenTheServerIsDown() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("manifest", Context.MODE_PRIVATE)
        val store = SharedPreferencesManifestUrlStore(prefs)
        // The worker delegate wraps the request manager, which wraps the service writing each
        // manifest URL into the prefs-backed store.
        val work = UrlManifestWorkerDelegate(UrlManifestRequestManager(UrlManifestService(retrofit.create(ApiService::class.java), store)))
        assertEquals(ListenableWorker.Result.success(), work.safelyWork())

        val login = store.getUrl(ManifestUrlKey.LOGIN)
        // The stored URL is the assertion message, and the prefix check shows it was linked from
        // this server's manifest.
        assertTrue(login, login.startsWith(server.baseUrl()))
        server.stop()
        // With the server stopped, the same work reports retry rather than success or failure.
        assertEquals(ListenableWorker.Result.retry(), work.safelyWork())
    }

    @Test
    fun tokenDomainFilterAcceptsTheConfiguredBackendHost() {
        assertTrue(AppDomainFilter().accepts("127.0.0.1"))
        assertFalse(AppDomainFilter().accepts("elsewhere.example"))
    }

    @Test
    fun competitionEntryIsStoredAndReadBack() = runBlocking {
        // Registration goes through a raw HTTP call, so the user id is one the server itself
        // issued.
        val userId = register("ada@example.com")
        val competitionId = "benefit-px-competition-gb"
        val state = UserCompetitionEntryStateApiService(retrofit.create(CompetitionEntryStateRetrofitApi::class.java))
        assertEquals(UserCompetitionEntryState.NOT_ENTERED, state.fetchCompetitionEntryState(competitionId, userId))

        // Entering is expected to report true and move the state from NOT_ENTERED to PENDING.
        assertTrue(EnterCompetitionService(retrofit.create(CompetitionEntryApi::class.java)).isFollowing(competitionId, userId))
        assertEquals(UserCompetitionEntryState.PENDING, state.fetchCompetitionEntryState(competitionId, userId))
    }

    @Test
    fun pollAnswerIsSubmittedAndCountedInTheSummary() = runBlocking {
        val userId = register("grace@example.com")
        val poll = retrofit.create(PollApi::class.java)
        // Before answering, the user's poll record has no optionIndex.
        assertEquals(null, PollResponseService(poll).pollUser("post-bl-poll", userId).optionIndex)

        assertTrue(PollSubmitApiService(poll).submitEntry(userId, "post-bl-poll", 1))
        assertEquals(1, PollResponseService(poll).pollUser("post-bl-poll", userId).optionIndex)
        // Responses are indexed by option; with this single answer on option 1, index 1 reads
        // 1.0f.
        assertEquals(1.0f, PollSummaryApiService(poll).requestPollResponses("post-bl-poll").responses!![1])
    }

    @Test
    fun placementsSendTheRequestParamsAndFailuresGiveAnEmptyResponse() = runBlocking {
        val service = PlacementsApiService(retrofit.create(PlacementsRetrofitApi::class.java))
        val fashion = PlacementRequest.SearchPlacementRequest.SearchCategoryRequest.CategorySearchRequest("gb", null, "fashion")
        val tech = PlacementRequest.SearchPlacementRequest.SearchCategoryRequest.CategorySearchRequest("gb", null, "tech")
        // The server returns one placement for "fashion" and none for "tech", which shows the
        // category parameter reaches it.
        assertEquals(1, service.getPlacements(fashion).placements.size)
        assertEquals(0, service.getPlacements(tech).placements.size)

        server.stop()
        // A failed request is expected to give the default PlacementsResponse instead of throwing.
        assertEquals(PlacementsResponse(), service.getPlacements(fashion))
    }

    @Test
    fun placementsWhosePostsTakeOverTenSecondsAreHydratedOnce() = runBlocking {
        var hydrations = 0
        // The post and partner requests of the first hydration take eleven seconds.
        val slowHydrator = object : PlacementHydrator {
            override suspend fun hydratePlacements(serving: PlacementsServing): PlacementsServing {
                // hydrations++ == 0 holds only on the first call, which shifts the Joda clock
                // forward by 11,000 ms so the hydration appears to take eleven seconds.
                if (hydrations++ == 0) DateTimeUtils.setCurrentMillisOffset(11_000)
                return serving
            }
        }
        val fashion = PlacementRequest.SearchPlacementRequest.SearchCategoryRequest.CategorySearchRequest("gb", null, "fashion")
        try {
            val placementServer = PlacementServer(slowHydrator, PlacementsApiService(retrofit.create(PlacementsRetrofitApi::class.java)))
            assertEquals(1, placementServer.hydratePosts(fashion).response.placements.size)
            // One call despite exceeding ten seconds shows the slow hydration is not repeated.
            assertEquals(1, hydrations)
        } finally {
            // The clock is reset in finally so a failed assertion cannot leave the 11-second
            // offset for later tests.
            DateTimeUtils.setCurrentMillisSystem()
        }
    }

    @Test
    fun partnerPostsServerErrorIsAnHttpError() = runBlocking {
        val failing = object : PartnerPostsApi {
            // An empty-bodied 500 response comes straight from the API, with no server involved.
            override suspend fun getPartnerPosts(partnerId: String) = Response.error<Page>(500, "".toResponseBody())
        }
        try {
            // fail is reached only if requestPage returns without throwing.
            PartnerPageApiService(failing).requestPage("partner-pixelworks"); fail("a server error is an error")
        } catch (expected: HttpException) {
            assertEquals(500, expected.code())
        }
    }

    private fun register(email: String): String {
        val body = """{"email":"$email","password":"secret123","countryOfStudyId":""}"""
        val request = Request.Builder().url(server.baseUrl() + "account/register")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // use closes the response, and the return inside it returns the id from register itself.
        OkHttpClient().newCall(request).execute().use { response ->
            val json = com.google.gson.JsonParser.parseString(response.body!!.string()).asJsonObject
            // The parsed body is the failure message, so a rejected registration shows the
            // server's reply.
            assertTrue(json.toString(), response.isSuccessful)
            return json.get("id").asString
        }
    }
}
