/*
 * The backend serves a remote config with the Futures flag on. The test signs a member in, waits
 * for the Futures tab to show and selects it. It then follows the started InterruptActivity until
 * the activity's content fragment has a view.
 */
package com.beldevel.interrupt

import android.content.Intent
import backend.BackendRule
import backend.idle
import backend.activated
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.home.MainActivity
import com.beldevel.home.views.UnidaysBottomNavigationView
import app.ui.listeners.FuturesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** With the Futures tab switched on in the remote config, a verified member's tap on it opens the interrupt screen at its MyExtras interrupt, which shows the subscriptions screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class InterruptScreenTest {
    companion object {
        /**
         * The JSON is the remote config the backend serves; the flag's value is the string "true",
         * not a boolean.
         */
        @get:ClassRule @JvmStatic val backend = BackendRule("""{"my_extras_nav_item_enabled":"true"}""")
    }

    @Test
    fun futuresTabOpensTheMyExtrasInterrupt() {
        val app = backend.signIn("fx@uni.example.ac.uk")
        activated("my_extras_nav_item_enabled")
        app.appComponent.onboardingCompletionManager.markCompleted()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<UnidaysBottomNavigationView>(R.id.bottom_navigation_view)!!
        idle { nav.menu.findItem(R.id.navigation_item_futures).isVisible }
        assertTrue(nav.menu.findItem(R.id.navigation_item_futures).isVisible)
        // Setting selectedItemId runs the navigation's selection as a tap would.
        nav.selectedItemId = R.id.navigation_item_futures
        var opened: Intent? = null
        // Each poll drains started activities up to the first InterruptActivity one. opened ?:
        // keeps a match from an earlier poll, since drained intents are gone from the queue.
        idle { opened = opened ?: generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == InterruptActivity::class.java.name }; opened != null }
        assertEquals(InterruptType.MyExtras, opened!!.getSerializableExtra("interrupt_type"))
        // Checks that the intent resolves to a declared activity, as a real start would need.
        assertNotNull(app.packageManager.resolveActivity(opened!!, 0))
        val interrupt = Robolectric.buildActivity(InterruptActivity::class.java, opened).setup().get()
        // The fragment's view is created after setup, so the test waits for it before checking the
        // fragment's type.
        idle { interrupt.supportFragmentManager.findFragmentById(android.R.id.content)?.view != null }
        assertTrue(interrupt.supportFragmentManager.findFragmentById(android.R.id.content) is FuturesFragment)
    }
}
