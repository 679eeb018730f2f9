/*
 * These Robolectric tests drive IndividualPostPageViewModel and PartnerPageFragmentViewModel
 * against an in-test ContentFeedSource. That source records each (PageRequest, FeedType) it is
 * asked for and always emits the one highlights cell. showOnPage installs a listener that adds
 * every cell list and page title the view model reports to the shared shown and titles lists,
 * which the assertions read. The view-model tests follow one order: attach the listener, load a
 * request, init, pump the main looper with awaitMain until the expected callbacks arrive, then
 * shutdown. The partner test also starts a local BackendServer and points the backend base URL at
 * it through a system property. The last two tests check model code alone: the partner lookup of
 * ContentCellProcessScope and FeedType lookup by value.
 */
package pages.partner

import account.AccountInfo
import account.UserTypeProvider
import account.UserTypesProvider
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.AnalyticsTracker
import app.features.CompositeFeaturesProvider
import app.highlights.HighlightsCell
import app.partner4.ContentFeedSource
import app.theme.ThemeVariantResolver
import app.api.PartnerService
import app.api.PartnersApi
import app.connectivity.NetworkConnectivityChecker
import app.country.LocaleProvider
import app.deeplink2.UriDeepLinkListener
import app.network.BackendSetting
import app.partner4.PartnerApi
import app.partner4.PartnerRequestManagerImpl
import android.net.ConnectivityManager
import backend.BackendServer
import deeplink.DeepLink
import com.beldevel.deeplinking.models.ILinkable
import com.beldevel.deeplinking.models.InAppMessageLocation
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.userstore.models.PartnerBenefits
import com.beldevel.san.userstore.models.PartnerDetails
import com.iterable.iterableapi.IterableHelper
import deeplink.LinkHandler
import deeplinking.InAppMessageHandler
import kotlinx.coroutines.flow.Flow
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.beldevel.account.models.UserState
import com.beldevel.san.api.models.Post
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.PageRequest
import features.local.LocalFeaturesProvider
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.Observable
import settings2.AppSettings
import java.lang.reflect.Proxy

/** Page feeds: the post page and the partner page show the cells of their request, with their titles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageFeedsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A dynamic proxy answers every AppSettings call by return type alone and ignores the
     * arguments: 0L where the method returns a primitive long, false otherwise. Setters therefore
     * store nothing, and each read gives the same fixed default.
     */
    private val settings = Proxy.newProxyInstance(AppSettings::class.java.classLoader, arrayOf(AppSettings::class.java)) { _, m, _ ->
        if (m.returnType == java.lang.Long.TYPE) 0L else false
    } as AppSettings
    /**
     * The account is fixed as verified with no expiry, and the same object is shared by the
     * feature provider and both view models.
     */
    private val account = object : AccountInfo {
        override val userState = UserState.VERIFIED
        override val expiry: String? = null
    }
    private val userTypes = object : UserTypesProvider { override val userTypes = listOf(com.beldevel.account.models.UserType.STUDENT) }
    /**
     * Feature flags come from one local provider, fed by an empty Observable and the "features"
     * shared preferences, and combined with the fixed settings, account and student user type
     * above. SupervisorJob keeps one failed child from cancelling the others.
     */
    private val features = CompositeFeaturesProvider(setOf(LocalFeaturesProvider(Observable.empty(),
        context.getSharedPreferences("features", Context.MODE_PRIVATE))), settings, account, userTypes, SupervisorJob())
    /**
     * Theme resolution is given no user type.
     */
    private val themes = ThemeVariantResolver(object : UserTypeProvider { override fun getUserType() = null })
    private val tracker = object : AnalyticsTracker { override fun trackEvent(event: com.beldevel.analytics.AnalyticsEvent) {} }
    /**
     * This is the single cell that every feed emits. Its blackout flag is what the first test
     * expects to see through viewModel.isBlackoutMode().
     */
    private val cell = HighlightsCell(id = "cell-1", isBlackoutMode = true)
    /**
     * JUnit makes a new instance of this class for each test, so requests, shown and titles start
     * empty in every test.
     */
    private val requests = mutableListOf<Pair<PageRequest, FeedType>>()
    private val source = object : ContentFeedSource {
        // The pair is recorded by also when observeFeed is called, not when the flow is collected.
        // Each returned flow emits one list holding the cell and then completes.
        override fun observeFeed(pageRequest: PageRequest, feedType: FeedType) =
            flowOf<List<IContentCell>>(listOf(cell)).also { requests += pageRequest to feedType }
        // transformPosts gives an empty list whatever posts it receives.
        override suspend fun transformPosts(posts: List<Post>, pageRequest: PageRequest, feedType: FeedType) = emptyList<IContentCell>()
    }
    private val shown = mutableListOf<List<IContentCell>>()
    private val titles = mutableListOf<String>()

    /**
     * Only the cell and title callbacks record anything. The empty, error and refresh callbacks
     * are ignored, so a failed load leaves shown unchanged.
     */
    private fun PageView.showOnPage() = setPageListener(object : PageView.PageViewListener {
        override fun onCellsUpdate(data: List<IContentCell>) { shown += data }
        override fun onCellsEmpty() {}
        override fun onFetchError() {}
        override fun onRefreshError() {}
        override fun onRefreshComplete() {}
        override fun onEmptyRefreshStarted() {}
        // Each title is passed through the view model's getPageTitle together with the current
        // pageRequestFlow value. The !! needs load to have set a request before any title arrives.
        override fun onTitleUpdate(name: String) { titles += getPageTitle(pageRequestFlow.value!!, name) }
    })

    @Test
    fun requestedPostsReachThePageAndRefreshLoadsThemAgain() {
        val viewModel = IndividualPostPageViewModel(source, settings, LocalBroadcastManager.getInstance(context), account, features, tracker, themes)
        // The listener is attached before load and init, so the callbacks these steps cause are
        // recorded.
        viewModel.showOnPage()
        val request = PageRequest.SpecificPosts.Multiple(listOf("post-1"))
        viewModel.load(request)
        viewModel.init()
        // This waits for the first load's cell list.
        awaitMain { shown.size == 1 }
        // A refresh is told apart by its time in milliseconds: one in the page's first millisecond reloads nothing.
        Thread.sleep(2)
        // The refresh must ask the source again and produce a second update, which the next line
        // waits for.
        viewModel.refresh()
        awaitMain { shown.size == 2 }

        // Both loads asked for the same request with FeedType.IndividualPost, in order: one from
        // init and one from refresh.
        assertEquals(listOf(request to FeedType.IndividualPost, request to FeedType.IndividualPost), requests)
        assertEquals(listOf(cell), shown.last())
        // The expected title contains the requested post id.
        assertEquals("Post - post-1", titles.last())
        assertTrue(viewModel.isBlackoutMode().value == true)
        viewModel.shutdown()
    }

    @Test
    fun aRefreshAfterAFailedLoadLoadsThePageAgain() {
        // This source delegates to source through by and overrides only observeFeed. Until a
        // returned flow has been collected, each call gives a flow that sets failed and throws
        // IOException. After that, calls go to source, which records them and emits the cell. The
        // failing call is never added to requests.
        val flaky = object : ContentFeedSource by source {
            var failed = false
            override fun observeFeed(pageRequest: PageRequest, feedType: FeedType): Flow<List<IContentCell>> =
                if (failed) source.observeFeed(pageRequest, feedType) else kotlinx.coroutines.flow.flow { failed = true; throw java.io.IOException("offline") }
        }
        val viewModel = IndividualPostPageViewModel(flaky, settings, LocalBroadcastManager.getInstance(context), account, features, tracker, themes)
        viewModel.showOnPage()
        viewModel.load(PageRequest.SpecificPosts.Multiple(listOf("post-1")))
        viewModel.init()
        // This waits until the failing flow has actually been collected, which is the point at
        // which failed becomes true.
        awaitMain { flaky.failed }
        // The same 2 ms gap as in the first test keeps this refresh out of the page's first
        // millisecond.
        Thread.sleep(2)
        viewModel.refresh()
        awaitMain { shown.isNotEmpty() }

        // There is exactly one update, from the refresh. The failed load produced none.
        assertEquals(listOf(listOf(cell)), shown)
        viewModel.shutdown()
    }

    @Test
    fun aPartnerPageShowsThePartnerFromTheBackendAndItsCells() {
        val server = BackendServer.start(0)
        try {
            // System properties are JVM-wide. The property is set before BackendSetting.baseUrl is
            // read below and cleared in finally, so it cannot reach later tests even if an
            // assertion fails.
            System.setProperty(BackendSetting.PROPERTY, server.baseUrl())
            val retrofit = Retrofit.Builder().baseUrl(BackendSetting.baseUrl("https://api.backend.example"))
                .addConverterFactory(GsonConverterFactory.create()).build()
            val region = object : LocaleProvider {
                override val regionCode: Any = "GB"
                override fun observeCultureCode(): Flow<String> = flowOf("en-GB")
                override fun currentCultureCode() = "en-GB"
            }
            // Partner details and benefits come back as empty observables, and updates and
            // verification report false. The partner name checked below therefore has to reach the
            // view model through PartnerService and the local server.
            val offline = object : PartnerApi {
                override fun getPartnerDetails(partnerId: String): rx.Observable<PartnerDetails> = rx.Observable.empty()
                override fun updateBenefits(partnerId: String, benefits: List<IBenefit>) = rx.Observable.just(false)
                override fun submitVerification(email: String, memberID: String, firstName: String, lastName: String, phone: String) = rx.Observable.just(false)
                override fun getPartnerBenefits(partnerId: String): rx.Observable<List<PartnerBenefits>> = rx.Observable.empty()
            }
            val inAppMessages = object : InAppMessageHandler {
                override fun showInAppMessage(activity: IterableHelper.IterableUrlCallback?, messageLocation: InAppMessageLocation) {}
                override fun resetInAppQueue() {}
            }
            // Neither link method handles anything; both return false.
            val links = object : LinkHandler {
                override fun handleLinkable(context: Context, linkable: ILinkable) = false
                override fun handleDeepLink(context: Context, deepLink: DeepLink) = false
            }
            val viewModel = PartnerPageFragmentViewModel(source, settings, LocalBroadcastManager.getInstance(context), account, features,
                inAppMessages, UriDeepLinkListener(links), tracker, themes)
            // The partner request manager is assigned before load and init, so the partner lookup
            // uses the region, user types, Retrofit service and offline API given here.
            viewModel.partnerRequestManager = PartnerRequestManagerImpl(region, userTypes, PartnerService(retrofit.create(PartnersApi::class.java)),
                offline, NetworkConnectivityChecker(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager))
            viewModel.showOnPage()
            val request = PageRequest.Partner.Page("partner-beanleaf")
            viewModel.load(request)
            viewModel.init()
            awaitMain { shown.isNotEmpty() }

            // Exactly one feed request was made, with FeedType.Partner.
            assertEquals(listOf(request to FeedType.Partner), requests)
            assertEquals(listOf(cell), shown.single())
            // The title is built from the partner's name as the backend returns it.
            assertEquals("Content Partner - Bean & Leaf", titles.single())
            assertEquals("Bean & Leaf", viewModel.partner?.name)
            viewModel.shutdown()
        } finally {
            System.clearProperty(BackendSetting.PROPERTY)
            // The server is stopped in finally, after the property is cleared, whether or not the
            // assertions passed.
            server.stop()
        }
    }

    @Test
    fun aPostWithoutItsOwnPartnerIdTakesThePagesPartner() {
        val partner = com.beldevel.san.api.models.Partner(id = "partner-beanleaf", name = "Bean & Leaf")
        val post = Post("post-1", null, "video", "", null, null, org.joda.time.DateTime(), null)
        val noBenefit = object : app.feed.cells.BenefitProvider {
            override fun resolveBenefit(cellScope: app.feed.cells.CellProcessScope): IBenefit? = null
        }
        // The scope is given the page's partner id "partner-beanleaf" and a partner list holding
        // that partner. The assertions expect both partnerId and partner to resolve to them.
        val scope = app.pages.ContentCellProcessScope(noBenefit, post, "partner-beanleaf", listOf(partner),
            emptyList(), emptyList(), emptyList(), emptyList(), FeedType.Partner.value, false)
        assertEquals("partner-beanleaf", scope.partnerId)
        assertEquals(partner, scope.partner)
    }

    /** The giveaway and search feeds are found by their values, as the other feed types are. */
    @Test
    fun giveawayAndSearchFeedsAreFoundByTheirValues() {
        // lookupByFeedType maps the value "giveaway-feed" to GiveawayFeed and "search" to
        // SearchFeed.
        assertEquals(listOf(FeedType.GiveawayFeed, FeedType.SearchFeed), listOf("giveaway-feed", "search").map { FeedType.lookupByFeedType(it) })
    }

    /**
     * This runs at most 300 rounds, so the wait is about 300 × 10 ms = 3 s plus the time spent
     * idling. Each round runs every pending main-looper task and then checks done. The sleep
     * between rounds gives work on other threads time to post. On a timeout it returns silently,
     * and the assertions that follow report the failure.
     */
    private fun awaitMain(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }
}
