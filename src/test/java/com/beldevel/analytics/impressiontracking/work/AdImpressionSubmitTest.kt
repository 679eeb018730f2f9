package com.beldevel.analytics.impressiontracking.work

import adtracking.trackAdvert
import app.di3.RealmHolder
import app.impressions.AdImpressionDataManager
import app.impressions.AdImpressionStore
import backend.BackendRule
import backend.idle
import backend.online
import com.beldevel.HostedApplication
import com.beldevel.analytics.impressiontracking.models.AdImpression
import io.realm.Realm
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.atomic.AtomicBoolean

/** A served placement card's impression URL is stored; the worker it queues calls the URL at the backend and marks the impression done. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class AdImpressionSubmitTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun storedImpressionIsPostedByTheWorkerAndMarkedDone() {
        val app = online()
        // The home highlights carousel's first served placement card, recorded as SanHighlightsAdapter records a shown one.
        val card = runBlocking { app.appComponent.highlightsSource.loadHighlights("") }.first()
        app.appComponent.analyticsTracker.trackAdvert(card)
        // The impression store is one per test process: only this card's impression (its URL names this test's stand-in) counts.
        val url = card.impressionTrackingUrl
        fun done() = Realm.getInstance(RealmHolder.realmConfiguration).use { it.where(AdImpression::class.java).equalTo("impressionUrl", url).equalTo("isCompleted", true).count() }
        // The query's checkout is written asynchronously, as whole copies of the pending impressions: one landing after the
        // post's mark puts the impression back to not done. The realm's writer thread runs such writes in order, so once one
        // queued after the post has run, the checkout has landed. An undone impression is pending again 10 s after its
        // checkout (a wait that ends unmet takes 15 s), and the next worker run, which the card shown again queues, posts it again.
        fun settled(): Boolean {
            val ran = AtomicBoolean()
            Realm.getInstance(RealmHolder.realmConfiguration).use { it.executeTransactionAsync { ran.set(true) } }
            idle { ran.get() }
            return done() == 1L
        }
        idle { backend.server.impressions(card.adId!!) > 0 && done() == 1L }
        repeat(3) { if (!settled()) { app.appComponent.analyticsTracker.trackAdvert(card); idle { done() == 1L } } }
        // At least once: the hourly worker the start queues may read the impression as pending too, before the one-off
        // worker's asynchronous checkout lands, and post it a second time.
        assertTrue(backend.server.impressions(card.adId!!) >= 1)
        assertTrue(settled())
    }

    /** Each pending impression reaches the submission, however slowly the ones before it are posted. */
    @OptIn(FlowPreview::class)
    @Test
    fun everyPendingImpressionIsQueriedWhileEarlierOnesArePosted() {
        val pending = listOf("a", "b", "c").map { AdImpression("https://ads.example/$it") }
        val store = object : AdImpressionStore {
            override fun removeExpired() = emptyFlow<Int>()
            override fun updateAdImpression(IAdImpression: AdImpression) = emptyFlow<Boolean>()
            override fun insertAdImpression(IAdImpression: AdImpression) = emptyFlow<Boolean>()
            override fun getAdImpression(Id: String) = emptyFlow<AdImpression?>()
            override fun getPendingAdImpressions() = pending.asFlow()
        }
        val posted = runBlocking { AdImpressionDataManager(store).queryAdImpressions().map { delay(100); it.impressionUrl }.toList() }
        assertEquals(pending.map { it.impressionUrl }, posted)
    }
}
