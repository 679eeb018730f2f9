package com.beldevel.pages

import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendRule
import com.beldevel.HostedApplication
import com.beldevel.home.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A partner page as the app starts it (PartnerPageActivity.start from the home screen): the backend's partner with its follow button and its offer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class PartnerPageTest {
    @get:Rule
    val backend = BackendRule()

    private fun idle(until: () -> Boolean) {
        repeat(200) { if (!until()) { Thread.sleep(25); ShadowLooper.idleMainLooper(); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) } }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun partnerPageShowsThePartnerAndItsOffer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(main).nextStartedActivityForResult // the first run's onboarding
        PartnerPageActivity.start(main, "partner-northwind")
        val page = Robolectric.buildActivity(PartnerPageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle { texts(page.window.decorView).contains("10% off full-price shoes") }
        // The header shows the partner and its follow button; its first cell, the partner's offer.
        assertTrue(texts(page.window.decorView).containsAll(listOf("Northwind Apparel", "Join", "10% off full-price shoes")))
    }
}
