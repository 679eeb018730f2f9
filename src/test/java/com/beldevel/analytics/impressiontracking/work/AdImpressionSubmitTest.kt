package com.beldevel.analytics.impressiontracking.work

import app.di3.RealmHolder
import backend.BackendRule
import backend.idle
import backend.online
import com.beldevel.HostedApplication
import com.beldevel.analytics.impressiontracking.models.AdImpression
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An ad card's impression URL is stored; the worker it queues calls the URL at the backend once and marks the impression done (no longer pending). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class AdImpressionSubmitTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun storedImpressionIsPostedByTheWorkerAndCleared() {
        val app = online()
        // As a placement card records its impression when it shows.
        app.appComponent.trackingUrlBroadcaster.broadcastUrl(backend.server.baseUrl() + "ads/impression/ad-inbox-nw")
        fun done() = Realm.getInstance(RealmHolder.realmConfiguration).use { it.where(AdImpression::class.java).equalTo("isCompleted", true).count() }
        idle { backend.server.impressions("ad-inbox-nw") > 0 && done() == 1L }
        assertEquals(1, backend.server.impressions("ad-inbox-nw"))
        assertEquals(1L, done())
    }
}
