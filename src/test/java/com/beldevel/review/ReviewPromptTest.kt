package com.beldevel.review

import android.app.NotificationManager
import android.content.Intent
import android.widget.Button
import backend.BackendRule
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.review.receivers.ReviewReceiver
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The review prompt: each perk or offer launch notifies ReviewReceiver; the third shows the review notification, which opens the review screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class ReviewPromptTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun thirdLaunchNotifiesAndTheNotificationOpensTheReviewScreen() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        repeat(3) {
            assertEquals(0, notifications.allNotifications.size)
            // As the perk and offer screens send it after a launch.
            app.sendBroadcast(Intent(app, ReviewReceiver::class.java).setAction("com.beldevel.TRIGGER_REVIEW_NOTIFICATION"))
            ShadowLooper.idleMainLooper()
        }
        assertEquals(1, notifications.allNotifications.size)

        val opens = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        val review = Robolectric.buildActivity(ReviewActivity::class.java, opens).setup().get()
        val write = review.findViewById<Button>(R.id.review_fragment_write_review_button)
        write!!.performClick()
        // No store app here: its web page opens.
        assertEquals("play.google.com", shadowOf(review).nextStartedActivity?.data?.host)
    }
}
