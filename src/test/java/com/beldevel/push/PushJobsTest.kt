package com.beldevel.push

import account.AccountGraph
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.TwoStatePreference
import backend.BackendRule
import backend.idle
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.MyApplication
import com.beldevel.deeplinking.models.LinkBehaviour
import com.beldevel.home.MainActivity
import com.beldevel.push.services.ReportPushNotificationEngagementJobIntentService
import com.beldevel.push.services.UnidaysMessagingService
import com.beldevel.settings.SettingsActivity
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableApi
import deeplink.LinkHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import androidx.work.WorkManager
import com.beldevel.push.work.PushRegistrationWorker
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Push: a message shown as a notification, the engagement of a tapped one, the member's user-state change, and push turned off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class PushJobsTest {
    @get:Rule
    val backend = BackendRule()

    /** A push of the app's payload, as Firebase hands it to the app's messaging service. */
    private fun deliverPush(app: MyApplication, messageId: String, link: String = "https://www.example.com/perk", behaviour: String? = null) {
        val extras = Bundle().apply {
            putString("from", "000000000000")
            putString("google.message_id", "0:$messageId")
            putString("messageId", messageId)
            putString("title", "New perk")
            putString("message", "Half price for students")
            putString("destinationUrl", link)
            behaviour?.let { putString("linkBehaviour", it) }
        }
        Robolectric.buildService(UnidaysMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(extras))
    }

    /** A signed-in member gets the push as a notification that opens the app with the message id; one whose link is for the system browser opens it there, the app's own site with the member's token. */
    @Test
    fun pushMessageIsShownAsANotification() {
        val app = backend.signIn("pia@uni.example.ac.uk")
        idle { app.pushController.isPushEnabled }
        deliverPush(app, "msg-1")
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        val opens = shadowOf(shown[0].contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertEquals("msg-1", opens.getStringExtra("MESSAGE_ID"))
        deliverPush(app, "msg-3", "https://${LinkHost.HOST}/en/gb/perk", LinkBehaviour.SystemBrowser.toString())
        val browser = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.map { shadowOf(it.contentIntent).savedIntent }.single { it.component == null }
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://${LinkHost.HOST}/en/gb/perk?token=" + app.accountComponent.getAuthenticationManager().authToken, browser.dataString)
    }

    /** The app opened from a tapped push enqueues the engagement job, which tells the backend. */
    @Test
    fun tappedPushEngagementReachesTheBackend() {
        val app = backend.signIn("ned@uni.example.ac.uk")
        idle { app.pushController.isPushEnabled }
        deliverPush(app, "msg-2")
        val tapped = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications[0].contentIntent).savedIntent
        Robolectric.buildActivity(MainActivity::class.java, tapped).setup()
        val jobs = app.getSystemService(android.app.job.JobScheduler::class.java)!!.allPendingJobs
        assertTrue(jobs.any { it.service.className == ReportPushNotificationEngagementJobIntentService::class.java.name })
        // The job's work, as the job engine hands it to the service.
        val service = Robolectric.buildService(ReportPushNotificationEngagementJobIntentService::class.java).create().get()
        ReportPushNotificationEngagementJobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, Intent().putExtra("MESSAGE_ID", tapped.getStringExtra("MESSAGE_ID")))
        idle { backend.server.pushEngagements().isNotEmpty() }
        assertEquals(listOf("msg-2"), backend.server.pushEngagements())
    }

    /** The user-state change names the member to Iterable and Button; once signed out, the names go and push is opted out. */
    @Test
    fun userStateChangeSetsIterableUserAndOptsOutWhenSignedOut() {
        val app = backend.signIn("uma@uni.example.ac.uk")
        val id = app.accountComponent.getAuthenticationManager().getUser()?.id
        assertNotNull(id)
        val button = app.getSharedPreferences("com.usebutton.sdk", Context.MODE_PRIVATE)
        idle { IterableApi.getInstance().userId == id && app.pushController.isPushEnabled && button.getString("identifier", null) == id }
        assertEquals(id, IterableApi.getInstance().userId)
        assertEquals(id, button.getString("identifier", null))
        assertTrue(app.pushController.isPushEnabled)
        runBlocking { (app.appComponent as AccountGraph).logoutHandler.awaitNavigation() }
        idle { IterableApi.getInstance().userId == null && !button.contains("identifier") }
        assertNull(IterableApi.getInstance().userId)
        assertFalse(button.contains("identifier"))
        assertFalse(app.pushController.isPushEnabled)
    }

    /** A member who turns push off in settings has the registration work tell the backend that this device's push is off. */
    @Test
    fun pushTurnedOffInSettingsIsRegisteredAtTheBackend() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-off")
        // The start's token (handed over by the host, as Play services does after install) is registered once signed in.
        backend.signIn("otto@uni.example.ac.uk")
        idle { backend.server.stored("pushRegistrations").any { it.contains("\"PushEnabled\":true") } }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup()
        val fragment = settings.get().supportFragmentManager.findFragmentByTag("settings_fragment") as PreferenceFragmentCompat
        fragment.findPreference<TwoStatePreference>("user_enabled_push_notifications")!!.performClick()
        settings.pause().stop()
        idle { backend.server.stored("pushRegistrations").single().contains("\"PushEnabled\":false") }
        val registration = backend.server.stored("pushRegistrations").single()
        assertTrue(registration, registration.contains("\"DeviceId\":\"device-off\"") && registration.contains("\"PushEnabled\":false"))
    }

    /** The start's token is registered at the backend once the member signs in; a new token replaces it, and push stays on. */
    @Test
    fun newTokenIsRegisteredWithPushStillOn() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-new")
        backend.signIn("tom@uni.example.ac.uk")
        // The next token comes once that registration work has ended (a new one waits while one is queued or running).
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(PushRegistrationWorker.workerName).get() }
        idle { backend.server.stored("pushRegistrations").any { it.contains("\"PushToken\":\"${HostedApplication.PUSH_TOKEN}\"") } && work().all { it.state.isFinished } }
        assertTrue(backend.server.stored("pushRegistrations").any { it.contains("\"PushToken\":\"${HostedApplication.PUSH_TOKEN}\"") })
        val service = Robolectric.buildService(UnidaysMessagingService::class.java).create().get()
        service.onNewToken("fcm-2")
        idle { backend.server.stored("pushRegistrations").single().contains("\"PushToken\":\"fcm-2\"") }
        val registration = backend.server.stored("pushRegistrations").single()
        assertTrue(registration, registration.contains("\"PushToken\":\"fcm-2\"") && registration.contains("\"PushEnabled\":true"))
        assertTrue(app.pushController.isPushEnabled)
    }
}
