/*
 * Opens a competition through its link as a signed-in member, enters it and checks that the page
 * switches to its entered state. It then checks the countdown against a pinned Joda clock. The
 * activity controller is kept so the same page can be paused and resumed. Joda's clock and default
 * zone are process-wide, so both are put back in the finally block whatever the assertions do.
 */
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
import com.robinhood.ticker.TickerView
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Entering a competition switches the open page to its entered state without a reload; back on the page, its countdown runs to the competition's end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class CompetitionEnteredStateTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun enteringShowsTheEnteredStateAtOnce() {
        // Onboarding is marked complete before MainActivity is built, so the link is handled as it
        // would be for a returning member.
        backend.signIn("el@uni.example.ac.uk").appComponent.onboardingCompletionManager.markCompleted()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://competitions/benefit-px-competition-gb"))).setup().get()
        // MainActivity can start other screens first; this drains its started-activity queue until
        // CompetitionActivity turns up, and next!! fails the test if it never does.
        var next = shadowOf(main).nextStartedActivity
        while (next != null && next.component?.className != CompetitionActivity::class.java.name) next = shadowOf(main).nextStartedActivity
        val page = Robolectric.buildActivity(CompetitionActivity::class.java, next!!).setup()
        val activity = page.get()
        // A lambda, not a value: the fragment is looked up anew on each call, since it can be
        // absent until the activity has attached it.
        val fragment = { activity.supportFragmentManager.findFragmentById(R.id.competition_fragment) as? CompetitionFragment }
        idle { fragment()?.binding?.competitionPageDescription?.text?.isNotEmpty() == true }

        // The fragment's binding is read directly here, so this must run only after the wait above
        // has seen the description filled.
        fragment()!!.binding.competitionPageCtaButton.performClick()
        idle { fragment()!!.viewModel.expiredLiveData.value == true && fragment()!!.binding.competitionPageDescription.text.startsWith("Winners") }
        assertEquals("Winners are drawn when the competition closes. Good luck!", fragment()!!.binding.competitionPageDescription.text.toString())
        assertEquals(View.GONE, fragment()!!.binding.competitionPageCtaButton.visibility)

        // Back on the page, the countdown shows days (first and last digit), hours, minutes and seconds left until the
        // stand-in's end date, and counts down as the (Joda) clock moves on.
        val now = DateTime.now().withMillisOfSecond(0).millis
        val left = (DateTime.parse("2099-12-31T23:59:59Z").millis - now) / 1000
        // Days show only the first and last digit of their count; hours, minutes and seconds are
        // two digits each. For s = 90061: 90061 / 86400 = 1 gives "11", then hours 25 % 24 = 1,
        // minutes 1501 % 60 = 1 and seconds 1 give "11010101".
        val expected = { s: Long -> (s / 86400).toString().let { "${it.first()}${it.last()}" } + "%02d%02d%02d".format(s / 3600 % 24, s / 60 % 60, s % 60) }
        val timer = fragment()!!.binding.competitionPageCountdowntimer
        // The eight tickers are read in order: days, hours, minutes, seconds, two digits each, to
        // match the string built by expected.
        val shown = { listOf(R.id.timer_days_text_1, R.id.timer_days_text_2, R.id.timer_hours_text_1, R.id.timer_hours_text_2, R.id.timer_mins_text_1,
            R.id.timer_mins_text_2, R.id.timer_secs_text_1, R.id.timer_secs_text_2).joinToString("") { timer.findViewById<TickerView>(it)!!.text } }
        val zone = DateTimeZone.getDefault()
        try {
            DateTimeZone.setDefault(DateTimeZone.UTC) // the expected hours take no daylight-saving shift
            // With the clock fixed at the whole second used for left, the shown value can be
            // compared exactly; pause then resume brings the page back as a return to it would.
            DateTimeUtils.setCurrentMillisFixed(now)
            page.pause().resume()
            idle { timer.isShown && shown() == expected(left) }
            assertEquals(expected(left), shown())
            // Moving the fixed clock on by one second must take exactly one second off what is
            // shown.
            DateTimeUtils.setCurrentMillisFixed(now + 1000)
            idle { shown() == expected(left - 1) }
            assertEquals(expected(left - 1), shown())
            assertTrue(timer.isShown)
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
            DateTimeZone.setDefault(zone)
        }
    }
}
