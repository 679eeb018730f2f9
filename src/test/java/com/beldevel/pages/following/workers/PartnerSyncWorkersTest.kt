package com.beldevel.pages.following.workers

import android.accounts.AccountManager
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import app.content2.ContentRequester
import app.data.realm.RealmConfigs
import app.partner2.PartnerInboxLocalSource
import app.partner2.PartnerInboxRepositoryImpl
import backend.BackendRule
import backend.idle
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.RootGraph
import com.beldevel.san.partners.models.PartnerFollowItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import scheduling.schedule
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date

/** The partner sync work a signed-in member's app schedules, run by WorkManager against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class PartnerSyncWorkersTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    // The user store is one per test process: follows an earlier test stored are cleared first.
    @Before
    fun clearFollows() {
        garrivo.RealmPartnerFollowStore(RealmConfigs.userStoreRealmConfig.value).clearFollowItems().toBlocking().first()
    }

    @Test
    fun followsSyncStoresTheFollowsMadeElsewhere() {
        // The member follows a partner on another device; once the start's content is stored, the app schedules the
        // follows sync as its login does.
        val app = backend.signIn("follows@student.example")
        val accountManager = AccountManager.get(app)
        val userId = accountManager.getUserData(accountManager.getAccountsByType(app.getString(R.string.account_type)).single(), "USER_ID")
        val put = URL(backend.server.baseUrl() + "users/$userId/follows/partner-northwind").openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        assertEquals(201, put.responseCode)
        idle { app.appComponent.searchRepository.syncPreferences.value.getLastSyncTime() > 0 }
        WorkManager.getInstance(app).schedule(PartnerFollowsSyncWorker)

        val followed = { app.appComponent.partnerFollowStore.getFollowItems().toBlocking().first().map { it.partnerId } }
        idle { "partner-northwind" in followed() }
        assertEquals(listOf("partner-northwind"), followed())
    }

    @Test
    fun inboxSyncStoresTheRequestedPartnerForItsInbox() {
        val app = backend.signIn("inbox@student.example")
        // The inbox screens' store, as the app's inbox component builds it. Once the start's content is stored, the
        // member joins the partner: its inbox with the welcome message.
        val realm = RealmConfigs.userStoreRealmConfig.value
        val inbox = PartnerInboxRepositoryImpl(PartnerInboxLocalSource(garrivo.PartnerFollowRealmStore(realm), garrivo.RealmPartnerDetailsStore(realm)))
        idle { app.appComponent.searchRepository.syncPreferences.value.getLastSyncTime() > 0 }
        inbox.createInboxWithMessage("partner-northwind", "Welcome", Date()).toBlocking().first()

        // The refresh request the follows sync sends; the inbox sync then stores the partner's name for its inbox.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("com.beldevel.work.inbox.REFRESH_REQUESTED").putExtra("partnerIds", arrayOf("partner-northwind")))
        val northwind = { inbox.getPartnerInboxes().toBlocking().first().singleOrNull { it.partnerId == "partner-northwind" } }
        idle { northwind()?.partnerName != null }
        assertEquals("Northwind Apparel", northwind()?.partnerName)
    }

    @Test
    fun aFollowedPartnerOutlastsTheNextContentSave() {
        val app = backend.signIn("keeps@student.example")
        val sync = app.appComponent.searchRepository.syncPreferences.value
        idle { sync.getLastSyncTime() > 0 }
        val follows = app.appComponent.partnerFollowStore
        follows.saveFollowItems(listOf(PartnerFollowItem("partner-northwind", Date()))).toBlocking().first()

        // Changed content is served (the stored hash no longer matches): the next content sync stores it again.
        val saved = sync.getLastSyncTime()
        sync.setContentHash("")
        (app.appComponent as RootGraph).contentCoordinator.loadContent(ContentRequester.ResumeRequester)
        idle { sync.getLastSyncTime() > saved }
        assertEquals(listOf("partner-northwind"), follows.getFollowItems().toBlocking().first().map { it.partnerId })
    }
}
