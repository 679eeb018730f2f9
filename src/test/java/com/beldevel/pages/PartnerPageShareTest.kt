package com.beldevel.pages

import android.widget.TextView
import app.dialogs.ShareInterruptSheet
import app.dialogs.ShareItem
import backend.BackendRule
import backend.idle
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.sharing.ShareButton
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import sharingdi.ShareItemSubjectHolder

/** A tap on a partner page's share button shows the share sheet with the partner's link. */
@RunWith(RobolectricTestRunner::class)
// Native graphics: the legacy Path shadow's outline intersection (java.awt.geom.Area) could spin forever on the
// partner page's Material shapes (app bar, header card) while the page was laid out.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostedApplication::class)
class PartnerPageShareTest {
    @get:Rule
    val backend = BackendRule()

    /** Opens Northwind's partner page from the home feed, taps its share button and waits for the share sheet. */
    private fun tapShareOnAPartnerPage() {
        val main = homeAfterOnboarding()
        PartnerPageActivity.start(main, "partner-northwind")
        val page = Robolectric.buildActivity(PartnerPageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle { page.findViewById<TextView>(R.id.partner_header_name_textview)?.text?.isNotEmpty() == true }
        page.findViewById<ShareButton>(R.id.partner_follow_header_share_button)!!.performClick()
        idle { ShadowDialog.getLatestDialog() is ShareInterruptSheet }
    }

    @Test
    fun shareButtonShowsTheSheetWithThePartnersLink() {
        tapShareOnAPartnerPage()
        val url = (ShadowDialog.getLatestDialog() as ShareInterruptSheet).shareView.url.text.toString()
        assertTrue(url, url.contains("/partners/partner-northwind/view?utm_source=app"))
    }

    /** A share item set after a tap was answered (another page sets its own) is not handed to that tap's wait again. */
    @Test
    fun aLaterShareItemAfterATapIsHarmless() {
        tapShareOnAPartnerPage()
        ShareItemSubjectHolder.shareItemSubject.onNext(ShareItem("Other", "https://www.studentdeals.example/partners/other/view", AnalyticsEvent(), "Other"))
        assertFalse(ShareItemSubjectHolder.latestShareItem.hasThrowable())
    }
}
