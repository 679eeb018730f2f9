package com.beldevel

import org.robolectric.RuntimeEnvironment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.beldevel.home.MainActivity
import com.beldevel.manifest.work.UrlManifestWorker
import com.beldevel.onboarding.OnboardingActivity
import com.beldevel.push.work.PushRegistrationWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's start: MyApplication.onCreate, then the launcher screen, as a first run sees them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class AppStartTest {
    @Test
    fun startSchedulesTheDailyWorkAndFirstRunOpensOnboarding() {
        val app = RuntimeEnvironment.getApplication()
        val manifestWork = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UrlManifestWorker.tag).get()
        assertEquals(1, manifestWork.size)
        assertTrue(manifestWork[0].state != WorkInfo.State.CANCELLED)
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(PushRegistrationWorker.tag).get().single().state != WorkInfo.State.CANCELLED)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
    }
}
