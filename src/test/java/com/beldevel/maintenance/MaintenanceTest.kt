/*
 * The backend serves the maintenance switch on, with a status link. The test starts MainActivity,
 * picks out the MaintenanceActivity it starts and checks that its WebView loaded that link.
 */
package com.beldevel.maintenance

import android.content.Intent
import backend.activated
import android.webkit.WebView
import backend.BackendRule
import backend.idle
import com.beldevel.HostedApplication
import com.beldevel.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The maintenance switch (remote config "order66") as the app's start meets it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class MaintenanceTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule("""{"order66":"true","maintenance_link":"https://status.example/down"}""")
    }

    @Test
    fun withTheSwitchOnTheStartShowsTheMaintenancePage() {
        activated("order66")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var started: Intent? = null
        // Each poll drains started activities up to the first MaintenanceActivity one.
        idle { started = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == MaintenanceActivity::class.java.name }; started != null }
        // The controller is kept, not just the activity, so that it can be taken through pause,
        // stop and destroy below.
        val maintenance = Robolectric.buildActivity(MaintenanceActivity::class.java, started).setup()
        // The fragment with this tag has a WebView as its root view; the cast fails if it does
        // not.
        val page = maintenance.get().supportFragmentManager.findFragmentByTag("MAINTENANCE_FRAGMENT")!!.view as WebView
        assertEquals("https://status.example/down", shadowOf(page).lastLoadedUrl)
        // Paused, the screen stops its re-check timer, which would otherwise tick into later tests.
        maintenance.pause().stop().destroy()
    }
}
