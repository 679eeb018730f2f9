package reporting.ui

import android.app.Application
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.AnalyticsTracker
import app.network.BackendSetting
import app.reporting.ReportingApi
import app.reporting.ReportingServiceImpl
import backend.BackendServer
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.reporting.ui.ReportingViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import reporting.ReportingSpacerItem
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Reporting a post: the report goes to PUT /users/report-content/{type}/{id}; only a stored report completes the flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportPostJobTest {
    private lateinit var server: BackendServer
    private lateinit var service: ReportingServiceImpl
    private lateinit var viewModel: ReportingViewModel

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty(BackendSetting.PROPERTY, server.baseUrl())
        val api = Retrofit.Builder().baseUrl(BackendSetting.baseUrl("https://api.backend.example"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ReportingApi::class.java)
        service = ReportingServiceImpl(api)
        val tracker = object : AnalyticsTracker { override fun trackEvent(event: AnalyticsEvent) {} }
        viewModel = ReportingViewModel(tracker, LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()), service)
    }

    @After
    fun stop() {
        System.clearProperty(BackendSetting.PROPERTY)
        server.stop()
    }

    @Test
    fun reportIsStoredAndCompletesOnlyWhenAccepted() = runBlocking {
        ReportPostFlow(service.reportPost("post", "post-nw-shoes", "spam", "ads everywhere"), viewModel).collect()
        ShadowLooper.idleMainLooper()
        assertEquals(ReportingSpacerItem, viewModel.submitResult.value)
        val stored = server.stored("reports")
        assertEquals(1, stored.size)
        assertTrue(stored[0], stored[0].contains("\"reportReason\":\"spam\"") && stored[0].contains("post-nw-shoes"))

        viewModel.resetToReasonSelection()
        val other = ReportingViewModel(viewModel.analyticsBroadcaster, viewModel.localBroadcastManager, service)
        ReportPostFlow(service.reportPost("post", "no-such-post", "spam", ""), other).collect()
        ShadowLooper.idleMainLooper()
        assertNull(other.submitResult.value)
        assertEquals(1, server.stored("reports").size)
    }
}
