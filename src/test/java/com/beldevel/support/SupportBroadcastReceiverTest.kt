/*
 * Sends the support action as a broadcast through the application and checks that a support web
 * view activity is started in response.
 */
package com.beldevel.support

import android.content.Intent
import com.beldevel.HostedApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The app's OPEN_SUPPORT broadcast reaches the manifest's support receiver, which opens the support pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class SupportBroadcastReceiverTest {
    @Test
    fun openSupportBroadcastOpensTheSupportPages() {
        val app = RuntimeEnvironment.getApplication()
        // setPackage limits delivery to receivers in this app's package.
        app.sendBroadcast(Intent("com.beldevel.OPEN_SUPPORT").setPackage(app.packageName))
        // Broadcasts are delivered on the main looper, so it is run before the started activity is
        // read from the application's shadow.
        ShadowLooper.idleMainLooper()
        assertEquals(SupportWebViewActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
