package com.beldevel.competitions

import android.content.Intent
import android.net.Uri
import android.view.View
import backend.BackendRule
import backend.idle
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Entering a competition switches the open page to its entered state without a reload. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class CompetitionEnteredStateTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun enteringShowsTheEnteredStateAtOnce() {
        backend.signIn("el@uni.example.ac.uk").appComponent.onboardingCompletionManager.markCompleted()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://competitions/benefit-px-competition-gb"))).setup().get()
        var next = shadowOf(main).nextStartedActivity
        while (next != null && next.component?.className != CompetitionActivity::class.java.name) next = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(CompetitionActivity::class.java, next!!).setup().get()
        val fragment = { activity.supportFragmentManager.findFragmentById(R.id.competition_fragment) as? CompetitionFragment }
        idle { fragment()?.binding?.competitionPageDescription?.text?.isNotEmpty() == true }

        fragment()!!.binding.competitionPageCtaButton.performClick()
        idle { fragment()!!.viewModel.expiredLiveData.value == true && fragment()!!.binding.competitionPageDescription.text.startsWith("Winners") }
        assertEquals("Winners are drawn when the competition closes. Good luck!", fragment()!!.binding.competitionPageDescription.text.toString())
        assertEquals(View.GONE, fragment()!!.binding.competitionPageCtaButton.visibility)
    }
}
