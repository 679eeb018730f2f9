/*
 * Drives the partner page through to the about screen: the test starts the partner page from the
 * home screen, waits for the partner's name to render, clicks the header logo, then builds the
 * activity the page started and checks its texts. Each activity is built from the intent its
 * predecessor recorded, so the order of start, nextStartedActivity and buildActivity matters, and
 * reading nextStartedActivity takes that intent off the shadow's queue.
 */
package com.beldevel.pages.views.page

import backend.BackendRule
import backend.idle
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.pages.PartnerPageActivity
import com.beldevel.pages.homeAfterOnboarding
import com.beldevel.pages.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The about screen as the partner page's header logo opens it: the partner's about text. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostedApplication::class)
class AboutPartnerScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aboutShowsThePartnersDescription() {
        val main = homeAfterOnboarding()
        // start only records the intent on the home activity's shadow; the page does nothing until
        // buildActivity sets it up on the next line.
        PartnerPageActivity.start(main, "partner-northwind")
        val page = Robolectric.buildActivity(PartnerPageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The logo is clicked only after the partner's name shows, so the page has loaded its
        // partner before the click.
        idle { texts(page.window.decorView).contains("Northwind Apparel") }
        // The partner's logo in the page's header opens the about screen.
        assertTrue(page.findViewById<android.view.View>(R.id.partner_follow_header_circularimageview)!!.performClick())
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(AboutPartnerActivity::class.java.name, opened.component?.className)
        val about = Robolectric.buildActivity(AboutPartnerActivity::class.java, opened).setup().get()
        idle { texts(about.window.decorView).contains("Clothes and shoes for every season.") }
        // The assertion message is the full list of screen texts, so a failure shows what the
        // about screen actually held.
        assertTrue(texts(about.window.decorView).toString(),
            texts(about.window.decorView).containsAll(listOf("About Northwind Apparel", "Clothes and shoes for every season.")))
    }
}
