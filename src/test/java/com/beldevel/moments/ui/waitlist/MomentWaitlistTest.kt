/*
 * A moment starting tomorrow is seeded, the member completed and onboarding marked done before
 * MainActivity starts. Once the first sync has finished and the first fragment is in, a moment_id
 * intent brings up the moments screen. Its primary action is tapped, and the waitlist dialog it
 * starts is built and its sheet texts checked.
 */
package com.beldevel.moments.ui.waitlist

import android.content.Intent
import android.view.View
import android.widget.TextView
import account.AccountGraph
import app.di.AppInjector
import app.di4.AppComponentImpl
import backend.BackendRule
import backend.completeMember
import backend.idle
import backend.momentStartsTomorrow
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.home.MainActivity
import com.beldevel.moments.MomentsFragment
import com.beldevel.pages.sheetTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The waitlist sheet a signed-in member opens from an upcoming moment on the moments screen (MainActivity given a "moment_id" intent). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class MomentWaitlistTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun anUpcomingMomentsButtonOpensItsWaitlist() {
        // Seeded before the member and the home screen exist, so the first content sync can serve
        // it.
        backend.momentStartsTomorrow("moment-beanleaf-autumn")
        val app = backend.completeMember("sam@uni.example.ac.uk")
        (AppInjector.from(app) as AppComponentImpl).onboardingCompletionManager.markCompleted()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // A last sync time above 0 means a sync has finished; the moment intent waits for that and
        // for home's first fragment.
        idle { (app.appComponent as AccountGraph).contentCoordinator.contentSyncManager.getLastSyncTime() > 0 && home.get().supportFragmentManager.fragments.isNotEmpty() }
        // newIntent hands the extra to the running activity through onNewIntent instead of
        // starting another.
        val main = home.newIntent(Intent().putExtra("moment_id", "")).get()
        idle { main.findViewById<View>(R.id.moment_primary_action) != null }
        // The moments screen shows the served moment as a story page with its title.
        val stories = main.supportFragmentManager.fragments.filterIsInstance<MomentsFragment>().single()
        assertEquals("Autumn at Beanleaf", stories.requireView().findViewById<TextView>(R.id.headline)!!.text.toString())
        main.findViewById<View>(R.id.moment_primary_action)!!.performClick()

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(MomentWaitlistDialogActivity::class.java.name, opened?.component?.className)
        Robolectric.buildActivity(MomentWaitlistDialogActivity::class.java, opened).setup()
        // On failure, the message lists every sheet text; only the prefix is matched, so what
        // follows "drop at " goes unchecked.
        assertTrue(sheetTexts().toString(), sheetTexts().any { it.startsWith("Better get ready for the Autumn at Beanleaf drop at ") })
    }
}
