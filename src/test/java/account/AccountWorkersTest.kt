/*
 * Runs account work for members signed in through backend.signIn, against one BackendRule server
 * for the whole class. One test brings MainActivity to the foreground and waits for the stored
 * state to move from VERIFIED to REGISTERED. Another runs ExpireUnauthorisedUserWorker with no
 * delay and expects the account to be gone. The last rebuilds AuthenticationRequestManager around
 * a manifest that records which thread looks up the status URL.
 */
package account

import android.accounts.AccountManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import backend.BackendRule
import backend.idle
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.account.logout.work.ExpireUnauthorisedUserWorker
import com.beldevel.account.models.UserState
import com.beldevel.home.MainActivity
import helpers.scheduleWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import platform.work.WorkerConfig
import app.manifest.ManifestRepository
import app.manifest.ManifestUrlKey
import rx.schedulers.Schedulers

/** The account work a signed-in member's app schedules, run by WorkManager against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class AccountWorkersTest {
    /**
     * A class rule keeps one server for every test here, which is why each test signs in with its
     * own address.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /**
     * Schedules the work and polls until every WorkInfo under its unique name has finished, then
     * requires exactly one entry and that it SUCCEEDED; single() throws on zero or several
     * entries.
     */
    private fun runWork(app: android.content.Context, work: WorkerConfig) {
        val workManager = WorkManager.getInstance(app)
        scheduleWork(workManager, work)
        idle { workManager.getWorkInfosForUniqueWork(work.workerName).get().all { it.state.isFinished } }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfosForUniqueWork(work.workerName).get().single().state)
    }

    @Test
    fun comingToTheForegroundRefreshesTheStatus() {
        val app = backend.signIn("foreground@student.example")
        val accountManager = AccountManager.get(app)
        val account = accountManager.getAccountsByType(app.getString(R.string.account_type)).single()
        // Overwriting the state to VERIFIED means the later REGISTERED value can only come from a
        // refresh that the foregrounding starts.
        accountManager.setUserData(account, "USER_STATE", UserState.VERIFIED.value.toString())

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The refresh is asynchronous, so the test polls for the new state before asserting it.
        idle { app.accountComponent.getAccountInfo().userState == UserState.REGISTERED }

        assertEquals(UserState.REGISTERED, app.accountComponent.getAccountInfo().userState)
    }

    @Test
    fun expiryWorkLogsAnUnauthorisedMemberOut() {
        val app = backend.signIn("expired@student.example")
        val accountManager = AccountManager.get(app)
        val account = accountManager.getAccountsByType(app.getString(R.string.account_type)).single()
        accountManager.setUserData(account, "USER_STATE", UserState.UNAUTHORISED.value.toString())
        // The delay is a mutable value on the worker object; zero lets the scheduled work run at
        // once under WorkManager.
        ExpireUnauthorisedUserWorker.expiryDelayMillis = 0

        runWork(app, ExpireUnauthorisedUserWorker)

        // No account left shows that the worker logged the UNAUTHORISED member out.
        assertFalse(app.accountComponent.getAuthenticationManager().hasAccount())
    }

    @Test
    fun theStatusCheckLooksUpItsUrlOnTheThreadItIsSubscribedOn() {
        val app = backend.signIn("status@student.example")
        val real = (app.appComponent as AccountGraph).authenticationRequestManager
        var lookupThread: Thread? = null
        // Delegation forwards every ManifestRepository member to the real manifest manager, except
        // fetchUrl, which first records the calling thread.
        val manifest = object : ManifestRepository by real.manifestManager {
            override suspend fun fetchUrl(key: ManifestUrlKey): String {
                lookupThread = Thread.currentThread()
                return real.manifestManager.fetchUrl(key)
            }
        }
        // Inside real.run the other constructor arguments resolve to the real manager's own
        // services, so only the manifest differs.
        real.run {
            AuthenticationRequestManager(manifest, loginAPIService, registrationRequestService, logoutAPIService, changePasswordAPIService,
                tokenValidationAPIService, downloadUserPhotoAPIService, accountStatusAPIService, forgotPasswordAPIService, countryManager)
        }.getAccountStatus().subscribeOn(Schedulers.io()).toBlocking().first()

        // A different thread shows that the URL lookup happens on subscription, not when the
        // Observable is built on the test thread.
        assertNotSame(Thread.currentThread(), lookupThread)
    }
}
