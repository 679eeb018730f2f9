package com.beldevel.account.changepassword

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.work.WorkInfo
import androidx.work.WorkManager
import account.AccountGraph
import android.view.View
import android.os.Looper
import android.widget.Button
import account.AccountIntent
import com.beldevel.account.AuthenticationActivity
import java.time.Duration
import app.di.AppInjector
import app.di4.AppComponentImpl
import backend.BackendRule
import backend.idle
import backend.online
import backend.register
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.account.changepassword.views.ChangePasswordActivity
import com.beldevel.account.checktoken.work.CheckTokenStatusWorker
import com.beldevel.account.models.UserState
import com.beldevel.home.MainActivity
import com.beldevel.pages.following.workers.PartnerFollowsSyncWorker
import com.beldevel.uicomponents.UnidaysEditTextWrapper
import deeplink.LinkHost
import helpers.scheduleWork
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** The app of a phone with an android_id of its own, set before the app starts (the login header Deviceid carries it). */
class NewPhoneApplication : HostedApplication() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "new-phone")
        super.onCreate()
    }
}

/** The account's token jobs: the mailed password-reset link, and a login from a new phone completed by Check status or by the check-token work. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class AccountTokensTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /** Posts [json] to the stand-in as another client would; returns the status. */
    private fun post(path: String, json: String, device: String = ""): Int {
        val c = URL(backend.server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Deviceid", device)
        c.outputStream.use { it.write(json.toByteArray()) }
        return c.responseCode
    }

    @Test
    fun resetLinkShowsTheFormAndSetsTheNewPassword() {
        val email = "reset@uni.example.ac.uk"
        backend.register(email)
        (AppInjector.from(online()) as AppComponentImpl).onboardingCompletionManager.markCompleted()
        post("account/forgot-password", """{"email":"$email"}""")
        val token = backend.server.mail(email).single().removePrefix("Password reset token: ")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${LinkHost.SCHEME}://account/reset-password?email=$email&token=$token"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        var opened: Intent? = null
        idle { opened = opened ?: shadowOf(main).nextStartedActivity; opened?.component?.className == ChangePasswordActivity::class.java.name }
        assertEquals(ChangePasswordActivity::class.java.name, opened?.component?.className)

        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, opened).setup().get()
        idle { screen.findViewById<View>(R.id.change_password_CTA_button) != null }
        screen.findViewById<UnidaysEditTextWrapper>(R.id.change_password_new_password_text_wrapper)!!.setText("fresh4567")
        screen.findViewById<UnidaysEditTextWrapper>(R.id.change_password_confirm_new_password_text_wrapper)!!.setText("fresh4567")
        screen.findViewById<View>(R.id.change_password_CTA_button)!!.performClick()
        idle { screen.isFinishing }

        assertTrue(screen.isFinishing)
        assertEquals(200, post("account/login", """{"emailAddress":"$email","password":"fresh4567"}"""))
    }

    /**
     * A login on the login screen from a new phone leaves the member unauthorised: the home screen's banner opens
     * "check your e-mail", whose Check status, once the mailed link is opened, asks the login's complete-auth link
     * and signs the member in. (The button shows after a minute of wall time; the test taps it at once.)
     */
    @Test
    @Config(application = NewPhoneApplication::class)
    fun checkStatusOnTheCheckEmailScreenCompletesANewPhonesLogin() {
        val email = "banner@uni.example.ac.uk"
        backend.register(email)
        assertEquals(200, post("account/login", """{"emailAddress":"$email","password":"secret123"}""", device = "old-phone"))
        val app = online()
        (AppInjector.from(app) as AppComponentImpl).onboardingCompletionManager.markCompleted()
        val loginScreen = Robolectric.buildActivity(AuthenticationActivity::class.java, AccountIntent(app).intent).setup()
        val login = loginScreen.get()
        idle { login.findViewById<Button>(R.id.loginSignInButton) != null }
        login.findViewById<UnidaysEditTextWrapper>(R.id.login_email_edit_text)!!.setText(email)
        login.findViewById<UnidaysEditTextWrapper>(R.id.login_password_edit_text)!!.setText("secret123")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        login.findViewById<Button>(R.id.loginSignInButton)!!.performClick()
        idle { app.accountComponent.getAccountInfo().userState == UserState.UNAUTHORISED }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val banner = main.findViewById<View>(R.id.activity_main_header_notification)!!
        idle { banner.isShown }
        while (shadowOf(main).nextStartedActivityForResult != null) Unit
        banner.performClick()
        val opened = shadowOf(main).nextStartedActivityForResult.intent
        val checkScreen = Robolectric.buildActivity(AuthenticationActivity::class.java, opened).setup()
        val screen = checkScreen.get()
        idle { screen.findViewById<View>(R.id.check_status_button) != null }
        assertEquals(200, (URL(backend.server.mail(email).single().removePrefix("Confirm this login: ")).openConnection() as HttpURLConnection).responseCode)
        screen.findViewById<View>(R.id.check_status_button)!!.performClick()
        idle { screen.isFinishing && app.accountComponent.getAccountInfo().userState == UserState.VERIFIED }

        assertTrue(screen.isFinishing)
        assertEquals(UserState.VERIFIED, app.accountComponent.getAccountInfo().userState)
        // Neither sign-in screen may answer later tests' events on the process-wide bus.
        listOf(loginScreen, checkScreen).forEach { it.pause().stop().destroy() }
    }

    // WorkManager reads the clock through System.currentTimeMillis; instrumented, it reads the looper's clock, so the
    // work's 30-second initial delay passes as the test idles the looper.
    @Test
    @Config(application = NewPhoneApplication::class, instrumentedPackages = ["androidx.work"])
    fun checkTokenWorkSignsInOnceTheNewPhoneIsConfirmed() {
        val email = "newphone@uni.example.ac.uk"
        backend.register(email)
        assertEquals(200, post("account/login", """{"emailAddress":"$email","password":"secret123"}""", device = "old-phone"))
        val app = online()
        val login = (app.appComponent as AccountGraph).authenticationRequestManager
        login.username = email
        login.password = "secret123"
        assertTrue(runBlocking { account.LoginCoroutine(login)() }.toBlocking().first())
        assertEquals(UserState.UNAUTHORISED, app.accountComponent.getAccountInfo().userState)
        // The new account's user-state change: the pages receiver schedules the follows sync (nothing else on this login does).
        val work = WorkManager.getInstance(app)
        idle { work.getWorkInfosForUniqueWork(PartnerFollowsSyncWorker.tag).get().isNotEmpty() }
        assertEquals(1, work.getWorkInfosForUniqueWork(PartnerFollowsSyncWorker.tag).get().size)
        val confirm = URL(backend.server.mail(email).single().removePrefix("Confirm this login: ")).openConnection() as HttpURLConnection
        assertEquals(200, confirm.responseCode)

        scheduleWork(work, CheckTokenStatusWorker)
        idle { app.accountComponent.getAccountInfo().userState != UserState.UNAUTHORISED && work.getWorkInfosByTag(CheckTokenStatusWorker.tag).get().none { it.state == WorkInfo.State.RUNNING } }

        assertEquals(UserState.VERIFIED, app.accountComponent.getAccountInfo().userState)
    }
}
