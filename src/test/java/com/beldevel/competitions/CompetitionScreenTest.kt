package com.beldevel.competitions

import account.AccountGraph
import account.LoginCoroutine
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import app.manifest.ManifestUrlKey
import backend.BackendRule
import com.beldevel.HostedApplication
import com.beldevel.MyApplication
import com.beldevel.R
import com.beldevel.home.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A competition as the app's competition link opens it for a signed-in member: MainActivity routes the link to CompetitionActivity, whose page is injected through the competition sub-component and shows no error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class CompetitionScreenTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun competitionLinkOpensTheCompetitionPage() {
        val app = backend.signIn("cy@uni.example.ac.uk")

        // A returning member: the first run's onboarding is behind them.
        app.appComponent.onboardingCompletionManager.markCompleted()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://competitions/benefit-px-competition-gb"))).setup().get()
        var next = shadowOf(main).nextStartedActivity
        while (next != null && next.component?.className != CompetitionActivity::class.java.name) next = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(CompetitionActivity::class.java, next!!).setup().get()
        idle { activity.supportFragmentManager.findFragmentById(R.id.competition_fragment)?.view?.findViewById<View>(R.id.competition_container)?.visibility == View.VISIBLE }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.competition_fragment) as CompetitionFragment
        // Injected through the competition sub-component the root binds: its manager is the backend-backed one.
        assertTrue(fragment.viewModel.competitionManager is competition.CompetitionManager2)
        assertEquals(View.VISIBLE, fragment.binding.competitionContainer.visibility)
        assertEquals(View.GONE, fragment.binding.competitionErrorContainer.visibility)
    }
}
