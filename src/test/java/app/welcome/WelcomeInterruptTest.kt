/*
 * Signs a member in against a backend whose remote config turns the welcome interrupt on and names
 * two subscription ids. It then starts MainActivity and scans the activities it starts until one
 * is WelcomeInterruptActivity. That intent builds the interrupt screen, whose partner tiles must
 * appear in the configured order. Opting in on the second tile must emit a VIEW intent for its
 * page, and the skip button must finish the activity.
 */
package app.welcome

import android.content.Intent
import backend.activated
import android.widget.LinearLayout
import app.partner.ui.OptedInPartnerClickInvoker
import app.partner.ui.PartnerOptInView
import backend.BackendRule
import backend.idle
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.futures.WelcomeInterruptActivity
import com.beldevel.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A signed-in member whose start finds subscriptions to welcome sees the welcome interrupt over the home screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class WelcomeInterruptTest {
    companion object {
        /**
         * The string holds remote config values. The subscription list is itself a JSON string
         * nested inside one of them.
         */
        @get:ClassRule @JvmStatic val backend = BackendRule(
            """{"welcome_interrupt_component_enabled":"true","discovery_feed_futures_subscription_ids":"{\"subscriptionIds\":[\"sub-pixel-care\",\"sub-bean-card\"]}"}""")
    }

    @Test
    fun startOpensTheWelcomeInterruptWithTheConfiguredSubscriptions() {
        val app = backend.signIn("di@uni.example.ac.uk")
        activated("welcome_interrupt_component_enabled")
        app.appComponent.onboardingCompletionManager.markCompleted()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var next: Intent? = null
        idle {
            // Drains started intents until the interrupt's component appears or none remain. On
            // break, next keeps its last value and idle checks again on its next round.
            while (next?.component?.className != WelcomeInterruptActivity::class.java.name) next = shadowOf(main).nextStartedActivity ?: break
            next?.component?.className == WelcomeInterruptActivity::class.java.name
        }

        val interrupt = Robolectric.buildActivity(WelcomeInterruptActivity::class.java, next!!).setup().get()
        val list = interrupt.findViewById<LinearLayout>(R.id.welcome_interrupt_fragment_linearlayout)!!
        val tiles = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<PartnerOptInView>()
        // The headlines must follow the configured id order, sub-pixel-care then sub-bean-card.
        assertEquals(listOf("Pixel Works", "Bean & Leaf"), tiles.map { it.optedInPartner!!.headline })

        // Opting in to a tile opens its subscription page; skipping closes the interrupt.
        OptedInPartnerClickInvoker(tiles[1]).invoke()
        val opened = shadowOf(interrupt).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://beanleaf.example/subscribe", opened.dataString)
        interrupt.findViewById<android.view.View>(R.id.welcome_interrupt_fragment_skip)!!.performClick()
        assertTrue(interrupt.isFinishing)
    }
}
