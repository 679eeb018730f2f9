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

/** The post page: the requested posts reach the page as cells, with the page title and blackout, and a refresh loads them again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostPageFeedTest {

    @Test
    fun requestedPostsReachThePageAndRefreshLoadsThemAgain() {
        val context = RuntimeEnvironment.getApplication()
        val settings = Proxy.newProxyInstance(AppSettings::class.java.classLoader, arrayOf(AppSettings::class.java)) { _, m, _ ->
            if (m.returnType == java.lang.Long.TYPE) 0L else false
        } as AppSettings
        val account = object : AccountInfo {
            override val userState = UserState.VERIFIED
            override val expiry: String? = null
        }
        val userTypes = object : UserTypesProvider { override val userTypes = emptyList<com.beldevel.account.models.UserType>() }
        val local = LocalFeaturesProvider(Observable.empty(), context.getSharedPreferences("features", Context.MODE_PRIVATE))
        val features = CompositeFeaturesProvider(setOf(local), settings, account, userTypes, SupervisorJob())
        val cell = HighlightsCell(id = "post-1-cell", isBlackoutMode = true)
        val requests = mutableListOf<Pair<PageRequest, FeedType>>()
        val source = object : ContentFeedSource {
            override fun observeFeed(pageRequest: PageRequest, feedType: FeedType) =
                flowOf<List<IContentCell>>(listOf(cell)).also { requests += pageRequest to feedType }
            override suspend fun transformPosts(posts: List<Post>, pageRequest: PageRequest, feedType: FeedType) = emptyList<IContentCell>()
        }
        val tracker = object : AnalyticsTracker { override fun trackEvent(event: com.beldevel.analytics.AnalyticsEvent) {} }
        val viewModel = IndividualPostPageViewModel(source, settings, LocalBroadcastManager.getInstance(context), account,
            features, tracker, ThemeVariantResolver(object : UserTypeProvider { override fun getUserType() = null }))
        val shown = mutableListOf<List<IContentCell>>()
        val titles = mutableListOf<String>()
        viewModel.setPageListener(object : PageView.PageViewListener {
            override fun onCellsUpdate(data: List<IContentCell>) { shown += data }
            override fun onCellsEmpty() {}
            override fun onFetchError() {}
            override fun onRefreshError() {}
            override fun onRefreshComplete() {}
            override fun onEmptyRefreshStarted() {}
            override fun onTitleUpdate(name: String) { titles += viewModel.getPageTitle(viewModel.pageRequestFlow.value!!, name) }
        })

        val request = PageRequest.SpecificPosts.Multiple(listOf("post-1"))
        viewModel.load(request)
        viewModel.init()
        awaitMain { shown.size == 1 }
        viewModel.refresh()
        awaitMain { shown.size == 2 }

        assertEquals(listOf(request to FeedType.IndividualPost, request to FeedType.IndividualPost), requests)
        assertEquals(listOf(cell), shown.last())
        assertEquals("Post - post-1", titles.last())
        assertTrue(viewModel.isBlackoutMode().value == true)
        viewModel.shutdown()
    }

    private fun awaitMain(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }
}
