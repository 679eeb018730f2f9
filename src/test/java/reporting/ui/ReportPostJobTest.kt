/*
 * This Robolectric test reports posts against the local server of BackendRule. A Retrofit
 * ReportingApi feeds ReportingServiceImpl, whose reportPost results reach ReportingViewModel
 * through ReportPostFlow. start builds a fresh service and view model before each test. An
 * accepted report must set submitResult to ReportingSpacerItem and be stored once. A report for an
 * unknown post must leave a new view model's result null and store nothing more.
 */
package reporting.ui

import android.app.Application
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.AnalyticsTracker
import app.reporting.ReportingApi
import app.reporting.ReportingServiceImpl
import backend.BackendRule
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.reporting.ui.ReportingViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import reporting.ReportingSpacerItem

/** Reporting a post: the report goes to PUT /users/report-content/{type}/{id}; only a stored report completes the flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportPostJobTest {
    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server
    private lateinit var service: ReportingServiceImpl
    private lateinit var viewModel: ReportingViewModel

    @Before
    fun start() {
        val api = backend.retrofit().create(ReportingApi::class.java)
        service = ReportingServiceImpl(api)
        val tracker = object : AnalyticsTracker { override fun trackEvent(event: AnalyticsEvent) {} }
        viewModel = ReportingViewModel(tracker, LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()), service)
    }

    @Test
    fun reportIsStoredAndCompletesOnlyWhenAccepted() = runBlocking {
        // collect drains the whole flow inside runBlocking. Idling the main looper afterwards runs
        // anything posted there before submitResult is read.
        ReportPostFlow(service.reportPost("post", "post-nw-shoes", "spam", "ads everywhere"), viewModel).collect()
        ShadowLooper.idleMainLooper()
        assertEquals(ReportingSpacerItem, viewModel.submitResult.value)
        val stored = server.stored("reports")
        assertEquals(1, stored.size)
        // The stored body doubles as the failure message and must carry both the reason field and
        // the post id.
        assertTrue(stored[0], stored[0].contains("\"reportReason\":\"spam\"") && stored[0].contains("post-nw-shoes"))

        viewModel.resetToReasonSelection()
        // The new view model shares the first one's tracker and broadcast manager, so its
        // submitResult reflects only this second report.
        val other = ReportingViewModel(viewModel.analyticsBroadcaster, viewModel.localBroadcastManager, service)
        ReportPostFlow(service.reportPost("post", "no-such-post", "spam", ""), other).collect()
        ShadowLooper.idleMainLooper()
        assertNull(other.submitResult.value)
        // The count is still 1, so the rejected report added nothing.
        assertEquals(1, server.stored("reports").size)
    }
}
