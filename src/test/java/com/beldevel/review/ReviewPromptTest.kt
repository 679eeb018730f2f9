/*
 * Checks when the review notification appears. After the perk sheet opens from a link, the test
 * taps the launch-website button in the showing dialog three times. Before each tap it asserts
 * there is no notification yet, and after the loop it expects exactly one. That notification's
 * content intent then builds the review activity, and its write button must start a page on the
 * Play store's web host.
 */
package com.beldevel.review

import android.app.NotificationManager
import android.view.View
import android.widget.Button
import backend.BackendRule
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.access.perkSheetFromLink
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The review prompt: each perk site the perk sheet opens notifies ReviewReceiver; the third shows the review notification, which opens the review screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class ReviewPromptTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun thirdLaunchNotifiesAndTheNotificationOpensTheReviewScreen() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        backend.perkSheetFromLink("perks/access/northwind") { it == "NORTHSTUDENT10" }
        // The check sits before each tap, so it proves the first and second taps leave no
        // notification; the count after the loop covers the third tap.
        repeat(3) {
            assertEquals(0, notifications.allNotifications.size)
            // first { it.isShowing } takes the dialog that is open at that moment, so each pass
            // taps a dialog that is showing.
            ShadowDialog.getShownDialogs().first { it.isShowing }.findViewById<View>(R.id.multi_use_code_launch_website)!!.performClick()
            // Idling the main looper runs the work the tap posted before the next check.
            ShadowLooper.idleMainLooper()
        }
        assertEquals(1, notifications.allNotifications.size)

        val opens = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        val review = Robolectric.buildActivity(ReviewActivity::class.java, opens).setup().get()
        val write = review.findViewById<Button>(R.id.review_fragment_write_review_button)
        // The host is read from the data of the next started activity; if nothing starts, it is
        // null and the assertion fails.
        write!!.performClick()
        // No store app here: its web page opens.
        assertEquals("play.google.com", shadowOf(review).nextStartedActivity?.data?.host)
    }
}
