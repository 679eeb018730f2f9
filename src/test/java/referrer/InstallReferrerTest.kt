package referrer

import android.util.Log
import backend.BackendRule
import backend.idle
import com.beldevel.HostedApplication
import com.beldevel.referrer.InstallReferrerException
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The app's start reads the Play install referrer through InstallReferrerClient. With no Play Store
 * to bind to (as here) the client answers FEATURE_NOT_SUPPORTED, and the read fails through
 * ReferrerErrorHandler, which logs and reports it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class InstallReferrerTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun startReadsTheReferrerOnceAndReportsItsFailure() {
        fun failures() = ShadowLog.getLogsForTag("ReferrerManager").filter { it.type == Log.ERROR }
        idle { failures().isNotEmpty() }
        val error = failures().single().throwable
        assertEquals(InstallReferrerException::class.java, error.javaClass)
        assertEquals("Failed to load Referrer details with error: FEATURE_NOT_SUPPORTED", error.message)
    }
}
