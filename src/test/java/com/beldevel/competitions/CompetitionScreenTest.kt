package com.beldevel.competitions

import account.AccountGraph
import account.LoginCoroutine
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dialogs.ShareInterruptSheet
import app.manifest.ManifestUrlKey
import backend.BackendRule
import com.beldevel.HostedApplication
import com.beldevel.MyApplication
import com.beldevel.R
import com.beldevel.home.MainActivity
import com.beldevel.pages.texts
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import backend.idle
import backend.signIn
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A competition as the app's competition link opens it for a signed-in member: MainActivity routes the link to CompetitionActivity, whose page is injected through the competition sub-component and shows no error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class CompetitionScreenTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /** A signed-in member opens the link of competition [id]: MainActivity routes it to CompetitionActivity, whose fragment is returned. */
    private fun openCompetition(email: String, id: String = "benefit-px-competition-gb"): CompetitionFragment {
        val app = backend.signIn(email)

        // A returning member: the first run's onboarding is behind them.
        app.appComponent.onboardingCompletionManager.markCompleted()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://competitions/$id"))).setup().get()
        var next = shadowOf(main).nextStartedActivity
        while (next != null && next.component?.className != CompetitionActivity::class.java.name) next = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(CompetitionActivity::class.java, next!!).setup().get()
        idle { (activity.supportFragmentManager.findFragmentById(R.id.competition_fragment) as? CompetitionFragment)?.viewModel?.competitionLiveData?.value != null }
        return activity.supportFragmentManager.findFragmentById(R.id.competition_fragment) as CompetitionFragment
    }

    /** Share on the competition page shows the share sheet with the competition's link, once its partner is loaded. */
    @Test
    fun shareShowsTheSheetWithTheCompetitionsLink() {
        val fragment = openCompetition("cs@uni.example.ac.uk")
        idle { fragment.viewModel.partnerLiveData.value != null }
        fragment.binding.competitionHeaderShareButton.performClick()
        idle { ShadowDialog.getLatestDialog() is ShareInterruptSheet }
        val url = (ShadowDialog.getLatestDialog() as ShareInterruptSheet).shareView.url.text.toString()
        assertTrue(url, url.contains("/competitions/benefit-px-competition-gb?utm_source=app"))
    }

    @Test
    fun competitionLinkOpensTheCompetitionPage() {
        val fragment = openCompetition("cy@uni.example.ac.uk", "benefit-bl-competition-gb")
        // Injected through the competition sub-component the root binds: its manager is the backend-backed one.
        assertTrue(fragment.viewModel.competitionManager is competition.CompetitionManagerImpl)
        assertEquals(View.VISIBLE, fragment.binding.competitionContainer.visibility)
        assertEquals(View.GONE, fragment.binding.competitionErrorContainer.visibility)
        // Under it, the partner's other benefits (not this competition).
        val benefits = { fragment.childFragmentManager.findFragmentByTag("COMPETITION_BENEFITS_FRAGMENT")?.view?.let(::texts).orEmpty() }
        idle { "Free pastry with any coffee" in benefits() }
        assertTrue(benefits().toString(), "Free pastry with any coffee" in benefits())
        assertFalse("Win coffee for a term" in benefits())
        assertEquals(View.VISIBLE, fragment.binding.competitionContentPageAdditionalContent.visibility)
    }

    @Test
    fun memberReadsTheCompetitionAndEntersIt() {
        val fragment = openCompetition("di@uni.example.ac.uk")
        idle { fragment.binding.competitionPageHeadline.text.isNotEmpty() }
        assertEquals("Win a study laptop", fragment.binding.competitionPageHeadline.text.toString())
        assertEquals("Three winners are drawn when the competition closes.", fragment.binding.competitionPageDescription.text.toString())
        assertEquals("Members in the UK only.", fragment.binding.competitionTerms.subtitleText.text.toString())
        assertEquals("0 entries", fragment.binding.competitionEntriesTextView.text.toString())
        assertEquals("3 winners", fragment.binding.competitionPrizeInfo.prizesAvailableTextView.text.toString())
        // Its extra: the partner's image and link, which opens the partner's site in a browser tab.
        val link = { fragment.childFragmentManager.findFragmentByTag("competition-additional-image")?.view?.findViewById<TextView>(R.id.button) }
        idle { link()?.text?.toString() == "See the laptops" }
        assertEquals("See the laptops", link()?.text?.toString())
        link()!!.performClick()
        assertEquals("https://pixelworks.example/laptops", shadowOf(fragment.requireActivity()).nextStartedActivity?.dataString)

        // No follow of the partner left in the process-wide local store by an earlier test.
        val follows = (fragment.requireActivity().application as MyApplication).appComponent.partnerFollowStore
        follows.clearFollowItems().toBlocking().single()
        fragment.binding.competitionPageCtaButton.performClick()
        idle { fragment.viewModel.expiredLiveData.value == true }
        // Entered at the stand-in (its entry count) and stored in the app's competition Realm.
        val count = URL(backend.server.baseUrl() + "giveaways/benefit-px-competition-gb/entries").readText()
        assertTrue(count, count.contains("\"1\""))
        val manager = fragment.viewModel.competitionManager as competition.CompetitionManagerImpl
        assertEquals(manager.userSession.userId, manager.competitionDataManager.getEntry("benefit-px-competition-gb", manager.userSession.userId!!).toBlocking().single().userId)
        // Entering follows the competition's partner: at the stand-in, attributed to the competition, and in the local store.
        val follow = URL(backend.server.baseUrl() + "users/${manager.userSession.userId}/follows/partner-pixelworks").readText()
        assertTrue(follow, follow.contains("benefit-px-competition-gb"))
        assertTrue(follows.isPartnerFollowed("partner-pixelworks").toBlocking().single())
    }
}
