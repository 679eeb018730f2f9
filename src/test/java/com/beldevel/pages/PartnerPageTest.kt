package com.beldevel.pages

import backend.BackendRule
import backend.idle
import com.beldevel.HostedApplication
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A partner page as the app starts it (PartnerPageActivity.start from the home screen): the backend's partner with its follow button and its offer. */
@RunWith(RobolectricTestRunner::class)
// Native graphics, as PartnerPageShareTest: the legacy Path shadow's outline intersection could spin forever on the page's app bar.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostedApplication::class)
class PartnerPageTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun partnerPageShowsThePartnerAndItsOffer() {
        val main = homeAfterOnboarding()
        PartnerPageActivity.start(main, "partner-northwind")
        val page = Robolectric.buildActivity(PartnerPageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle { texts(page.window.decorView).contains("10% off full-price shoes") }
        // The header shows the partner and its follow button; its first cell, the partner's offer.
        assertTrue(texts(page.window.decorView).containsAll(listOf("Northwind Apparel", "Join", "10% off full-price shoes")))
    }
}
