package com.beldevel.analytics.receivers

import android.content.Context
import backend.BackendRule
import backend.idle
import com.beldevel.HostedApplication
import com.beldevel.review.ReviewActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A screen's name broadcast reaches AnalyticsReceiver, whose handler hands it on through the app's AnalyticsManager to Segment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class AnalyticsHandOnTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun screenNameBroadcastReachesSegment() {
        val app = RuntimeEnvironment.getApplication()
        // Segment keeps the payloads it will post in its disk queue.
        val queue = app.getDir("segment-disk-queue", Context.MODE_PRIVATE)
        fun queued() = queue.listFiles().orEmpty().joinToString { String(it.readBytes(), Charsets.ISO_8859_1) }
        assertFalse(queued().contains("App Review"))
        // The review screen reports its name when it resumes.
        Robolectric.buildActivity(ReviewActivity::class.java).setup()
        idle { queued().contains("\"name\":\"App Review\"") }
        assertTrue(queued().contains("\"name\":\"App Review\""))
    }
}
