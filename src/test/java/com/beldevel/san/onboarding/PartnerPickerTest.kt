/*
 * Drives onboarding end to end and checks one repository rule on its own. The first test signs a
 * complete member in through a link that opens after sync, waits for the verification web page,
 * and fires the page's completion callback. It then builds the started picker activity, taps a
 * category and a partner tile, and asserts the backend recorded a follow with source "onboarding".
 * The second test feeds PartnerSelectionRepository hand-made fakes and reads one emission of
 * loadPartners off the main thread. Both tests share one class-level backend, and laidOut forces
 * layout so RecyclerView children exist before they are tapped.
 */
package com.beldevel.san.onboarding

import account.AccountGraph
import account.UrlFragment
import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.features.FeatureManager
import app.partner4.BenefitsRepository
import app.partner4.PartnerRequestManager
import backend.BackendRule
import backend.completeMember
import backend.idle
import backend.linkOpensAfterSync
import backend.activated
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.account.AuthenticationActivity
import com.beldevel.components.WebViewBridge
import com.beldevel.san.api.models.BenefitType
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.api.models.IBenefitInfo
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.api.models.RecommendedBenefit
import com.beldevel.san.api.models.RecommendedBenefits
import com.beldevel.san.onboarding.ui.PartnerItemSelectableTileView
import deeplink.LinkHost
import java.lang.reflect.Proxy
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import onboarding.PartnerSelectionRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sign-in screen's verification page, once it reports the member complete, opens the partner picker: a category, then partners to follow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class PartnerPickerTest {
    companion object {
        /**
         * One backend serves both tests; its config string sets the category-selection flag to
         * "true".
         */
        @get:ClassRule @JvmStatic val backend = BackendRule("""{"onboarding_category_selection_enabled":"true"}""")
    }

    @Test
    fun verifiedPageOpensThePickerAndThePickedPartnerIsFollowed() {
        val app = backend.completeMember("pia@uni.example.ac.uk")
        activated("onboarding_category_selection_enabled")
        val link = "https://${LinkHost.HOST}/en/gb/v/abc123"
        // linkOpensAfterSync wraps the verification link in the intent that starts the sign-in
        // screen for this member.
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, linkOpensAfterSync(app, link)).setup().get()
        // The fragment is looked up by tag on each call, because it may not exist yet when the
        // lambda is created.
        val page = { auth.supportFragmentManager.findFragmentByTag("verified_web_view") as UrlFragment? }
        idle { page()?.view != null }
        val web = shadowOf(page()!!.getWebView())
        val token = app.accountComponent.getAuthenticationManager().authToken
        // The page must load with the member's auth token as the first query parameter, followed
        // by further parameters; the message shows the actual URL if it does not.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("$link?token=$token&"))
        // The page's script tells the app the member is done.
        (web.getJavascriptInterface("UNiDAYSapp") as WebViewBridge<*>).complete(true)
        // peekNextStartedActivity does not consume the intent, so nextStartedActivity below still
        // returns the picker's intent.
        idle { shadowOf(auth).peekNextStartedActivity() != null }
        val picker = Robolectric.buildActivity(OnboardingPickerActivity::class.java, shadowOf(auth).nextStartedActivity).setup().get()

        // Three category cards must be laid out; index 1 below is the second card.
        val categories = laidOut(picker, R.id.recycler) { it.childCount == 3 }
        categories.getChildAt(1).findViewById<View>(R.id.categoryCard)!!.performClick()
        // idle runs until one second of wall time has passed, giving the category choice time to
        // be saved before the first button moves to the partner step.
        val settled = System.currentTimeMillis() + 1000
        idle { System.currentTimeMillis() > settled }
        picker.findViewById<Button>(R.id.button_first)!!.performClick()
        // The partner step shows the saved category's recommended partners; a tapped tile is followed on continue.
        val list = { picker.findViewById<RecyclerView>(R.id.onboarding_partner_selection_recycler) }
        // The first tile counts as ready only once a partner is bound to it, and the follow check
        // below needs that partner's id.
        idle { (list()?.getChildAt(0) as PartnerItemSelectableTileView?)?.partner != null }
        val tile = list()!!.getChildAt(0) as PartnerItemSelectableTileView
        // The click goes to the tile's first child view, not to the tile itself.
        tile.getChildAt(0).performClick()
        picker.findViewById<Button>(R.id.onboarding_complete_button)!!.performClick()
        val userId = (app.appComponent as AccountGraph).accountAuthManager.userId
        // The follow is looked up by user id and partner id, so it must belong to this member and
        // this tile.
        idle { backend.server.followAttribution(userId, tile.partner!!.id) != null }
        val follow = backend.server.followAttribution(userId, tile.partner!!.id)
        assertTrue(follow, follow.contains("\"source\":\"onboarding\""))
        // Continuing also closes the picker.
        assertTrue(picker.isFinishing)
    }

    /** A recommended benefit without a partner id, with no partner limit set, is picked once and the selection ends. */
    @Test
    fun aBenefitWithoutAPartnerIdIsPickedOnce() {
        // The null first argument is the missing partner id; the rank of 1 makes it the only
        // recommendation.
        val benefit = RecommendedBenefit(null, BenefitType.PERK, url = null, id = "b1", name = "b1", rank = 1)
        val benefits = object : BenefitsRepository {
            override fun streamBenefits(info: IBenefitInfo) = emptyFlow<IBenefit>()
            override fun getLocale() = "en-GB"
            // Any partner id gets the same one-item list, so a repeated lookup would see the same
            // benefit again.
            override suspend fun fetchRecommendedBenefits(partnerId: String) = RecommendedBenefits(listOf(benefit))
        }
        val partners = object : PartnerRequestManager {
            override suspend fun getPartners(partnerIds: Array<out String>) = emptyList<IPartner>()
            // Any single-partner lookup fails, so the expected empty result cannot come from a
            // resolved partner.
            override suspend fun getPartner(partnerId: String): IPartner = throw NoSuchElementException(partnerId)
            override suspend fun getAllPartners() = emptyList<IPartner>()
        }
        // The limit is read with its default, 0 (no limit).
        val features = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureManager::class.java)) { _, _, args -> args!![1] } as FeatureManager
        val repository = PartnerSelectionRepository(benefits, partners, features)
        // Only the first emission is awaited, on a daemon thread, so a thread still blocked never
        // keeps the JVM alive.
        val loaded = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }
            .submit<List<IPartner>> { runBlocking { repository.loadPartners(listOf("fashion")).first() } }
        // The ten-second bound turns a flow that never emits into a TimeoutException instead of a
        // hung test; the benefit without a partner id yields no partners.
        assertEquals(emptyList<IPartner>(), loaded.get(10, TimeUnit.SECONDS))
    }

    /** [picker]'s list [id], the window laid out, once [ready] holds and the list shows the adapter's items. */
    private fun laidOut(picker: Activity, id: Int, ready: (RecyclerView) -> Boolean): RecyclerView {
        // The list is looked up again on each check, because the view may be replaced while the
        // window settles.
        val list = { picker.findViewById<RecyclerView>(id) }
        val root = picker.window.decorView
        // The condition is awaited four times in a row, with a fresh measure and layout each time,
        // so the list has settled across repeated passes and not just once.
        repeat(4) { idle {
            // The root is measured and laid out at a fixed 1000×4000 px, so the RecyclerView has
            // room to create child views.
            root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1000, 4000)
            // A list that is still missing counts as not ready, and so does one with adapter
            // updates pending or with no children.
            list()?.run { ready(this) && !hasPendingAdapterUpdates() && childCount > 0 } == true
        } }
        return list()!!
    }
}
