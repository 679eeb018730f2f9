package com.beldevel.content.work

import backend.BackendRule
import backend.idle
import backend.online
import com.beldevel.HostedApplication
import com.beldevel.MyApplication
import com.beldevel.perk.models.Perk
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The content sync the app's start schedules (every 12 h), run by WorkManager once the network counts as validated. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class ContentWorkerTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun startsContentWorkStoresTheServedPerks() {
        val store = (RuntimeEnvironment.getApplication() as MyApplication).appComponent.searchRepository
        // The content store outlives a test: the perks an earlier test's sync stored go first. Then the network
        // counts as validated, and nothing but the scheduled work syncs content (no screen is open).
        Realm.getInstance(store.realmConfiguration.value).use { r -> r.executeTransaction { it.delete(Perk::class.java) } }
        online()
        val perks = { store.findPerksBySubdomains("northwind").toBlocking().first().map { it.name } }
        idle { perks().isNotEmpty() }
        assertEquals(listOf("10% off full-price shoes"), perks())
    }
}
