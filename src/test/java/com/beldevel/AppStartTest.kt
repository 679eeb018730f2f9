package com.beldevel

import org.robolectric.RuntimeEnvironment
import androidx.work.WorkInfo
import backend.BackendRule
import androidx.work.WorkManager
import com.beldevel.home.MainActivity
import com.beldevel.manifest.work.UrlManifestWorker
import com.beldevel.onboarding.OnboardingActivity
import com.beldevel.push.work.PushRegistrationWorker
import com.beldevel.san.inbox.work.PartnerInboxSyncWorker
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import timber.log.Timber

/** The app's start: MyApplication.onCreate, then the launcher screen, as a first run sees them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class AppStartTest {
    companion object {
        // The start reaches its backend (the stand-in), as a device's start does. Without one, a request of the start
        // fails uncaught on a worker thread; Crashlytics takes that for a crash and first waits for its settings, which
        // it can't fetch here, so it would keep nothing logged after it.
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun startSchedulesTheDailyWorkAndFirstRunOpensOnboarding() {
        val app = RuntimeEnvironment.getApplication()
        val manifestWork = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UrlManifestWorker.tag).get()
        assertEquals(1, manifestWork.size)
        assertTrue(manifestWork[0].state != WorkInfo.State.CANCELLED)
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(PartnerInboxSyncWorker.workName).get().size)
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(PushRegistrationWorker.tag).get().single().state != WorkInfo.State.CANCELLED)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)

        // The start plants the crash-reporting tree: an error logged through Timber is kept by Crashlytics (under the
        // files of the process's one FirebaseApp) as a non-fatal event.
        Timber.e(IllegalStateException("logged after the start"), "failed")
        val crashFiles = FirebaseApp.getInstance().applicationContext.filesDir
        // Crashlytics moves its event files on while they are read: a file gone by then counts as empty.
        val recorded = { crashFiles.walk().any { it.isFile && runCatching { it.readText(Charsets.ISO_8859_1) }.getOrDefault("").contains("logged after the start") } }
        repeat(400) { if (!recorded()) { Thread.sleep(50); ShadowLooper.idleMainLooper() } }
        assertTrue(recorded())
    }
}
