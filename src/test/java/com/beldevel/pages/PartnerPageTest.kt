package com.beldevel.pages

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.attribution.FollowingStatus
import app.data.realm.RealmConfigs
import backend.BackendRule
import backend.BackendServer
import backend.idle
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.account.AuthenticationActivity
import com.beldevel.san.api.models.Benefit
import com.beldevel.san.api.models.BenefitType
import com.beldevel.san.content.models.QuameRiaAction
import com.beldevel.pages.views.PartnerHeartJoinButton
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A partner page as the app starts it (PartnerPageActivity.start from the home screen): the backend's partner with its follow button, its offer and its service status. */
@RunWith(RobolectricTestRunner::class)
// Native graphics, as PartnerPageShareTest: the legacy Path shadow's outline intersection could spin forever on the page's app bar.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostedApplication::class)
class PartnerPageTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    private fun openPartnerPage(partnerId: String = "partner-northwind"): PartnerPageActivity {
        val main = homeAfterOnboarding()
        PartnerPageActivity.start(main, partnerId)
        return Robolectric.buildActivity(PartnerPageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun partnerPageShowsThePartnerAndItsOffer() {
        val page = openPartnerPage()
        idle { texts(page.window.decorView).contains("10% off full-price shoes") }
        // The header shows the partner and, split mode being on, the heart rather than the join button; its first cell, the partner's offer.
        assertTrue(texts(page.window.decorView).containsAll(listOf("Northwind Apparel", "10% off full-price shoes")))
        assertTrue(page.findViewById<View>(R.id.partner_follow_header_heart_join_program_button)!!.isShown)
        assertFalse(page.findViewById<View>(R.id.partner_follow_header_join_program_button)!!.isShown)
        // Tapping the offer signed out (its benefit handler's launcher) asks to register first, carrying the offer.
        generateSequence { shadowOf(page).nextStartedActivityForResult }.count() // the starts before the tap are passed over
        page.findViewById<RecyclerView>(R.id.partner_page_benefits_recycler_view)!!.getChildAt(0).performClick()
        idle { shadowOf(page).peekNextStartedActivityForResult() != null }
        val auth = shadowOf(page).nextStartedActivityForResult
        val offer = auth.intent.getParcelableExtra<QuameRiaAction>("BENEFIT_ACCESS_ACTION")?.benefit?.id
        assertEquals(listOf(AuthenticationActivity::class.java.name, 99, "benefit-nw-perk-gb"), listOf(auth.intent.component?.className, auth.requestCode, offer))
    }

    /** A partner the backend sends with a service status: the header shows its text, and its read more opens the status page. */
    @Test
    fun partnerHeaderShowsTheServiceStatusAndItsReadMore() {
        val page = openPartnerPage("partner-beanleaf")
        idle { texts(page.window.decorView).contains("Some shops close early this week.") }
        assertTrue(texts(page.window.decorView).containsAll(listOf("Service update", "Some shops close early this week.", "Read more")))
        page.findViewById<View>(R.id.view_service_status_read_more_textview)!!.performClick()
        val browser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser?.action)
        assertEquals("https://beanleaf.example/status", browser?.dataString)
    }

    /** The open page is handed another partner (a new intent to the same activity): its feed loads that partner's posts, not the first partner's again. */
    @Test
    fun newIntentLoadsTheNewPartnersFeed() {
        val main = homeAfterOnboarding()
        PartnerPageActivity.start(main, "partner-northwind")
        val controller = Robolectric.buildActivity(PartnerPageActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val page = controller.get()
        idle { texts(page.window.decorView).contains("Spring shoes are in") }
        PartnerPageActivity.start(page, "partner-beanleaf")
        controller.newIntent(shadowOf(page).nextStartedActivity)
        idle { texts(page.window.decorView).contains("What gets you through exam week?") }
        assertTrue(texts(page.window.decorView).contains("What gets you through exam week?"))
        assertFalse(texts(page.window.decorView).contains("Spring shoes are in"))
    }

    /** A signed-in member taps the header's heart: followed at the stand-in and in the local store, the header drops its invitation; a second tap unfollows. */
    @Test
    fun memberFollowsAndUnfollowsFromTheHeader() {
        val app = backend.signIn("jo@uni.example.ac.uk")
        // No follow of the partner left in the process-wide local store by an earlier test.
        val follows = app.appComponent.partnerFollowStore
        follows.clearFollowItems().toBlocking().single()
        val page = openPartnerPage()
        // A signed-in member gets the split programme: the header's heart is its follow button.
        val heart = page.findViewById<PartnerHeartJoinButton>(R.id.partner_follow_header_heart_join_program_button)!!
        val invitation = "Be the first to follow Northwind Apparel"
        idle { heart.isShown && heart.viewModel.getFollowingStatus() == FollowingStatus.NOT_FOLLOWING }
        assertTrue(texts(page.window.decorView).contains(invitation))
        heart.performClick()

        val follow = backend.server.baseUrl() + "users/${app.accountComponent.getAuthenticationManager().userId}/follows/partner-northwind"
        val status = { (URL(follow).openConnection() as HttpURLConnection).responseCode }
        // The heart is tapped again once it shows the follow (its status lands after the answer).
        idle { status() == 200 && !texts(page.window.decorView).contains(invitation) && heart.viewModel.getFollowingStatus() == FollowingStatus.FOLLOWING && texts(page.window.decorView).contains("Following") }
        assertEquals(200, status())
        assertFalse(texts(page.window.decorView).contains(invitation))
        // The toolbar's follow button shows once the partner is followed.
        assertTrue(texts(page.window.decorView).contains("Following"))
        assertTrue(follows.isPartnerFollowed("partner-northwind").toBlocking().single())

        // A second tap unfollows.
        heart.performClick()
        idle { status() == 404 && texts(page.window.decorView).contains(invitation) }
        assertEquals(404, status())
        assertTrue(texts(page.window.decorView).contains(invitation))
        assertFalse(follows.isPartnerFollowed("partner-northwind").toBlocking().single())
    }

    /** Offline, the page shows the partner as an earlier sync stored it (the look-up's local branch), with the backend unreachable. */
    @Test
    fun offlinePageShowsThePartnerStoredLocally() {
        // The partner and its offer in the user store, as the inbox sync's partner update stores them.
        val realm = RealmConfigs.userStoreRealmConfig.value
        val images = backend.server.baseUrl() + "images/"
        garrivo.RealmPartnerDetailsStore(realm).savePartnerDetails("partner-beanleaf", "Bean & Leaf", "Coffee houses on campus and on the high street.",
            images + "partner-logo/beanleaf", images + "partner-header/beanleaf").toBlocking().single()
        garrivo.RealmPartnerBenefitsStore(realm).savePartnerBenefits("partner-beanleaf",
            listOf(Benefit("benefit-bl-offer-gb", "Free pastry with any coffee offer", BenefitType.fromString("offer"), "https://beanleaf.example/offer"))).toBlocking().single()
        // No network on the device, and no answer from the backend (started again on its port for the other tests).
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        connectivity.clearAllNetworks()
        connectivity.setActiveNetworkInfo(null)
        val port = URL(backend.server.baseUrl()).port
        backend.server.stop()
        try {
            val page = openPartnerPage("partner-beanleaf")
            idle { texts(page.window.decorView).contains("Free pastry with any coffee offer") }
            assertTrue(texts(page.window.decorView).containsAll(listOf("Bean & Leaf", "Free pastry with any coffee offer")))
        } finally {
            backend.server = BackendServer.start(port)
        }
    }
}
