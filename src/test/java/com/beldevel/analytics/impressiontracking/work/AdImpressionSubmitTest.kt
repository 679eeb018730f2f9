package com.beldevel.analytics.impressiontracking.work

import adtracking.trackAdvert
import app.di3.RealmHolder
import backend.BackendRule
import backend.idle
import backend.online
import com.beldevel.HostedApplication
import com.beldevel.analytics.impressiontracking.models.AdImpression
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A served placement card's impression URL is stored; the worker it queues calls the URL at the backend once and marks the impression done (no longer pending). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class AdImpressionSubmitTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun storedImpressionIsPostedByTheWorkerAndCleared() {
        val app = online()
        // The impression store is one per test process: impressions that earlier tests' home screens recorded are cleared first.
        Realm.getInstance(RealmHolder.realmConfiguration).use { realm -> realm.executeTransaction { it.delete(AdImpression::class.java) } }
        // The home highlights carousel's first served placement card, recorded as SanHighlightsAdapter records a shown one.
        val card = runBlocking { app.appComponent.highlightsSource.loadHighlights("") }.first()
        app.appComponent.analyticsTracker.trackAdvert(card)
        val adId = card.adId!!
        fun done() = Realm.getInstance(RealmHolder.realmConfiguration).use { it.where(AdImpression::class.java).equalTo("isCompleted", true).count() }
        idle { backend.server.impressions(adId) > 0 && done() == 1L }
        assertEquals(1, backend.server.impressions(adId))
        assertEquals(1L, done())
    }
}
