package com.beldevel.pages

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendRule
import backend.idle
import backend.activated
import backend.signIn
import app.competition.CompetitionCell
import cards.mireria.MireriaCardCell
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.account.AuthenticationActivity
import com.beldevel.home.MainActivity
import com.beldevel.home.views.UnidaysBottomNavigationView
import com.beldevel.pages.views.cells.announcementwithimage.AnnouncementImageCellView
import com.beldevel.pages.views.cells.competition.CompetitionCellView
import com.beldevel.pages.views.cells.image.ImageCellView
import com.beldevel.pages.views.cells.mireria.MireriaCardCellView
import com.beldevel.pages.views.cells.poll.PollOptionView
import com.beldevel.pages.views.cells.poll.WelreVelView
import com.beldevel.pages.views.PostPartnerJoinButton
import com.beldevel.san.content.models.FeedType
import com.beldevel.pages.views.page.DiscoveryPageFragment
import com.beldevel.push.services.UnidaysMessagingService
import com.beldevel.san.inbox.garraria.views.GarraRiaView
import com.google.firebase.messaging.RemoteMessage
import deeplink.LinkHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import ui.partners.OptedInPartnersView
import java.net.URL

/** The home discovery feed after the first run's onboarding is left (as its skip does): its cells show the backend's posts; its category chips and in-app messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
// The app starts when a test first needs it, so a test names the stand-in's remote config before the start fetches it.
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeFeedTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun discoveryFeedShowsTheBackendsPosts() {
        backend.serve("""{"mireria_card_enabled":"true"}""")
        activated("mireria_card_enabled")
        val main = homeAfterOnboarding()
        val list = discoveryList(main)
        // Down the feed, the texts each kind of cell shows: Bean & Leaf's poll with its partner's name, Pixel Works'
        // competition, Northwind's image post, Bean & Leaf's announcement, and the placement card (switched on) of the
        // stand-in's first placement.
        val wanted = mapOf(
            WelreVelView::class.java to listOf("What gets you through exam week?", "Bean & Leaf", "Espresso"),
            CompetitionCellView::class.java to listOf("Win a study laptop"),
            ImageCellView::class.java to listOf("Spring shoes are in", "New trainers and boots for the new term."),
            AnnouncementImageCellView::class.java to listOf("Two new shops on campus", "Open from Monday by the library."),
            MireriaCardCellView::class.java to listOf("See laptop deals"))
        val shown = mutableMapOf<Class<*>, MutableSet<String>>()
        val done = { wanted.all { (cell, copy) -> shown[cell].orEmpty().containsAll(copy) } }
        idle {
            (0 until list.childCount).map { list.getChildAt(it) }.forEach { shown.getOrPut(it.javaClass) { mutableSetOf() } += texts(it) }
            done() || run { list.scrollBy(0, 300); false }
        }
        assertTrue(shown.toString(), done())
    }

    /** A placement card bound again for another placement, as a recycled card is, opens only the link of the placement it shows. */
    @Test
    fun aReboundPlacementCardOpensOnlyItsOwnLink() {
        val main = homeAfterOnboarding()
        val card = MireriaCardCellView(main)
        card.bind(MireriaCardCell("Pixel Works", ctaCopy = "See laptop deals", destinationUrl = "https://pixelworks.example/students", feedType = FeedType.HomeFeed.value))
        card.bind(MireriaCardCell("Bean & Leaf", ctaCopy = "Find a coffee house", destinationUrl = "https://beanleaf.example", feedType = FeedType.HomeFeed.value))
        while (shadowOf(main).nextStartedActivity != null) continue
        card.performClick()
        val started = mutableListOf<Intent>()
        idle { started += generateSequence { shadowOf(main).nextStartedActivity }; started.any { "beanleaf.example" in it.toUri(0) } }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        started += generateSequence { shadowOf(main).nextStartedActivity }
        assertTrue(started.toString(), started.any { "beanleaf.example" in it.toUri(0) })
        assertTrue(started.toString(), started.none { "pixelworks.example" in it.toUri(0) })
    }

    /** With the home page blacked out (remote config), the feed goes dark and its cells black. */
    @Test
    fun blackedOutHomeFeedGoesDark() {
        backend.serve("""{"homepage_blackout_enabled":"true"}""")
        activated("homepage_blackout_enabled")
        val main = homeAfterOnboarding()
        val list = discoveryList(main)
        val poll = { views(list).filterIsInstance<WelreVelView>().firstOrNull() }
        val dark = main.getColor(R.color.blackout_background)
        idle { poll() != null && (list.background as? ColorDrawable)?.color == dark }
        assertEquals(dark, (list.background as? ColorDrawable)?.color)
        assertEquals(Color.BLACK, poll()!!.cardBackgroundColor.defaultColor)
    }

    /** A signed-in member answers Bean & Leaf's poll in the home feed: its options show their results, and the stand-in holds the answer. */
    @Test
    fun answeringThePollShowsItsResults() {
        backend.signIn("poll@uni.example.ac.uk").appComponent.onboardingCompletionManager.markCompleted()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val latte = { views(main.window.decorView).filterIsInstance<PollOptionView>().firstOrNull { "Latte" in texts(it) } }
        idle { latte() != null }
        latte()!!.performClick()
        val summary = { URL(backend.server.baseUrl() + "posts/post-bl-poll/poll/response-summary").readText() }
        idle { texts(main.window.decorView).contains("100%") && summary().contains("[0.0,1.0,0.0]") }
        assertTrue(texts(main.window.decorView).contains("100%"))
        assertTrue(summary().contains("[0.0,1.0,0.0]"))
    }

    /** A member not verified (no institution's address) taps Join on a feed post: the sign-in screen opens. */
    @Test
    fun anUnverifiedMembersJoinOpensSignIn() {
        backend.signIn("joiner@nowhere.example").appComponent.onboardingCompletionManager.markCompleted()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val join = { views(main.window.decorView).filterIsInstance<PostPartnerJoinButton>().firstOrNull { it.isShown } }
        idle { join() != null }
        join()!!.performClick()
        val started = mutableListOf<Intent>()
        val auth = { started.firstOrNull { it.component?.className == AuthenticationActivity::class.java.name } }
        idle { started += generateSequence { shadowOf(main).nextStartedActivity }; auth() != null }
        assertTrue(started.toString(), auth()?.getBooleanExtra("showLogin", false) == true)
    }

    /** The join button on a feed post carries the post's name into the join's tracking. */
    @Test
    fun feedJoinButtonTracksItsPostsName() {
        val main = homeAfterOnboarding()
        val join = { views(discoveryList(main)).filterIsInstance<PostPartnerJoinButton>().firstOrNull { it.analyticHooks.partnerId == "partner-beanleaf" } }
        idle { join() != null }
        assertEquals("beanleaf-favourite-drink", join()!!.analyticHooks.postName)
    }

    /** A competition card bound to a blacked-out post and then, as a recycled card is, to a normal one drops the blackout colours. */
    @Test
    fun aReboundCompetitionCardDropsTheBlackout() {
        val main = homeAfterOnboarding()
        val page = discoveryPage(main)
        idle { page.adapter.cells.any { it is CompetitionCell } }
        val competition = page.adapter.cells.first { it is CompetitionCell } as CompetitionCell
        val card = CompetitionCellView(main)
        card.bind(competition.copy(isBlackoutMode = true), null, 0)
        card.bind(competition, null, 0)
        assertNotEquals(Color.BLACK, card.cardBackgroundColor.defaultColor)
        assertNotEquals(Color.WHITE, card.findViewById<TextView>(R.id.image_content_cell_partner_name_textView)!!.currentTextColor)
    }

    /** After a failed fetch hid the list, a refresh that brings back the same posts shows the list again. */
    @Test
    fun aRefreshAfterAFetchErrorShowsTheListAgain() {
        val main = homeAfterOnboarding()
        val page = discoveryPage(main)
        idle { page.adapter.cells.isNotEmpty() }
        page.onFetchError()
        page.onCellsUpdate(page.adapter.cells.toList())
        assertEquals(View.VISIBLE, page.recyclerView.visibility)
    }

    private fun discoveryPage(main: MainActivity): DiscoveryPageFragment {
        discoveryList(main)
        return main.supportFragmentManager.fragments.first { it is DiscoveryPageFragment } as DiscoveryPageFragment
    }

    private fun discoveryList(main: MainActivity): RecyclerView {
        idle { main.supportFragmentManager.fragments.any { it is DiscoveryPageFragment && it.view != null } }
        return (main.supportFragmentManager.fragments.first { it is DiscoveryPageFragment } as DiscoveryPageFragment).recyclerView
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Tapping the "Fashion" chip in the category tabs swaps the feed for that category's posts. */
    @Test
    fun tappingACategoryChipShowsThatCategorysPosts() {
        val main = homeAfterOnboarding()
        idle { main.findViewById<ViewGroup>(R.id.fragment_discovery_tabs)?.let { chip(it, "chip-Fashion") } != null && texts(main.window.decorView).contains("What gets you through exam week?") }
        chip(main.findViewById<ViewGroup>(R.id.fragment_discovery_tabs)!!, "chip-Fashion")!!.config[SemanticsActions.OnClick].action!!()
        idle { texts(main.window.decorView).let { "Spring shoes are in" in it && "What gets you through exam week?" !in it } }
        val feed = main.supportFragmentManager.fragments.first { it is DiscoveryPageFragment }.requireView()
        assertTrue(texts(feed).contains("Spring shoes are in"))
        assertFalse(texts(feed).contains("What gets you through exam week?"))
    }

    /** The chip tagged [tag] in the Compose chip row [tabs], if composed. */
    private fun chip(tabs: ViewGroup, tag: String): SemanticsNode? = composed(tabs) { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** The first node in the Compose view [host] that [match]es, if composed. */
    private fun composed(host: ViewGroup, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? = if (match(node)) node else node.children.firstNotNullOfOrNull { find(it) }
        return (host.getChildAt(0) as? RootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** With the banner switched on, the discovery banner shows its bundled copy, and tapping it opens the extras (subscriptions) screen. */
    @Test
    fun discoveryBannerOpensTheExtras() {
        backend.serve("""{"discovery_banner_tile_enabled":"true"}""")
        activated("discovery_banner_tile_enabled")
        val main = homeAfterOnboarding()
        val banner = { main.findViewById<ViewGroup>(R.id.discovery_banner) }
        idle { banner()?.let { host -> composed(host) { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Discover brands" } == true } } != null }
        composed(banner()!!) { SemanticsActions.OnClick in it.config }!!.config[SemanticsActions.OnClick].action!!()
        val started = mutableListOf<Intent>()
        idle { started += generateSequence { shadowOf(main).nextStartedActivity }; started.any { it.hasExtra("futures_collection_id") } }
        assertEquals(MainActivity::class.java.name, started.single { it.hasExtra("futures_collection_id") }.component?.className)
    }

    /** An in-app message, delivered in an Iterable silent push, shows over the signed-in member's home feed; its link opens the partner page through the link router. */
    @Test
    fun inAppMessageOnTheHomeFeedOpensItsLink() {
        backend.serve("""{"iterable_in_app_messages_queue_enabled":"true"}""")
        val app = backend.signIn("iam@uni.example.ac.uk")
        activated("iterable_in_app_messages_queue_enabled")
        val link = "${LinkHost.SCHEME}://partners/partner-northwind"
        val itbl = """{"isGhostPush":true,"inAppMessage":{"messageId":"iam-1","html":"<a href='$link'>Northwind</a>","customPayload":{"messageLocation":"homefeed"}}}"""
        Robolectric.buildService(UnidaysMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply { putString("from", "000000000000"); putString("itbl", itbl) }))
        app.appComponent.onboardingCompletionManager.markCompleted()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var message: WebView? = null
        idle { message = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { webView(it.window!!.decorView) }; message != null }
        shadowOf(message).webViewClient.shouldOverrideUrlLoading(message, link)
        val started = mutableListOf<Intent>()
        idle { started += generateSequence { shadowOf(main).nextStartedActivity }; started.any { it.hasExtra("PARTNER_ID") } }
        val opened = started.single { it.hasExtra("PARTNER_ID") }
        assertEquals(PartnerPageActivity::class.java.name, opened.component?.className)
        assertEquals("partner-northwind", opened.getStringExtra("PARTNER_ID"))
        // Routed once: the link is not also handed to the home screen a second time.
        assertTrue(started.none { it.data?.toString() == link })
    }

    /** With the opt-in component on, a member's My brands tab shows the opted-in partners cell with the remote config's subscriptions; a tap on a partner opens its subscription's link. The tab's my-partners carousel shows the followed partner and opens its page. */
    @Test
    fun myBrandsTabShowsTheOptedInPartners() {
        backend.serve("""{"my_brands_opt_in_component_enabled":"true","opt_in_subscription_ids":"{\"subscriptionIds\":[\"sub-pixel-care\",\"sub-bean-card\"]}"}""")
        val app = backend.signIn("optin@uni.example.ac.uk")
        activated("my_brands_opt_in_component_enabled")
        assertTrue(runBlocking { app.appComponent.partnerFollowService.followPartner("partner-northwind") {} })
        app.appComponent.onboardingCompletionManager.markCompleted()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<UnidaysBottomNavigationView>(R.id.bottom_navigation_view)!!.selectedItemId = R.id.navigation_item_my_brands
        // The list is laid out here, as the home screen's container has no height on this host.
        val list = { main.findViewById<RecyclerView>(R.id.fragment_belre_tia_recycler_view)?.apply { measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST)); layout(0, 0, 320, measuredHeight) } }
        val slot = { i: Int -> list()?.let { views(it) }.orEmpty().filterIsInstance<OptedInPartnersView>().firstNotNullOfOrNull { composed(it) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "partner-slot-$i" } } }
        idle { slot(0)?.let { "Pixel Works" in composedTexts(it) } == true && slot(1)?.let { "Bean & Leaf" in composedTexts(it) } == true }
        assertTrue("cell types: ${list()?.adapter?.let { a -> (0 until a.itemCount).map(a::getItemViewType) }}", slot(1)?.let { "Bean & Leaf" in composedTexts(it) } == true)
        fun clickable(node: SemanticsNode): SemanticsNode? = if (SemanticsActions.OnClick in node.config) node else node.children.firstNotNullOfOrNull { clickable(it) }
        clickable(slot(1)!!)!!.config[SemanticsActions.OnClick].action!!()
        val started = mutableListOf<Intent>()
        idle { started += generateSequence { shadowOf(main).nextStartedActivity }; started.any { "beanleaf.example/subscribe" in it.toUri(0) } }
        assertTrue(started.toString(), started.any { "beanleaf.example/subscribe" in it.toUri(0) })
        // Below it, the my-partners carousel shows the followed partner; a tap on it opens that partner's page.
        val carousel = { list()?.let { views(it) }.orEmpty().filterIsInstance<GarraRiaView>().flatMap { views(it) } }
        idle { carousel().any { it.contentDescription == "Northwind Apparel" } }
        carousel().first { it.contentDescription == "Northwind Apparel" }.performClick()
        idle { started += generateSequence { shadowOf(main).nextStartedActivity }; started.any { it.hasExtra("PARTNER_ID") } }
        val partner = started.single { it.hasExtra("PARTNER_ID") }
        assertEquals(listOf("partner-northwind", PartnerPageActivity::class.java.name), listOf(partner.getStringExtra("PARTNER_ID"), main.packageManager.resolveActivity(partner, 0)?.activityInfo?.name))
    }

    /** The texts of the Compose node [node] and the nodes below it. */
    private fun composedTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { composedTexts(it) }

    private fun webView(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    /** After each test, the stand-in serves no remote config again. */
    @After
    fun servedNone() = backend.serve()
}
