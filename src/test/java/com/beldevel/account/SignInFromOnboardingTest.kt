package com.beldevel.account

import android.accounts.AccountManager
import android.os.Looper
import android.widget.Button
import backend.BackendRule
import backend.idle
import backend.logInOnTheScreen
import backend.register
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.home.MainActivity
import com.beldevel.onboarding.OnboardingActivity
import com.beldevel.restricted.RestrictedActivity
import com.beldevel.uicomponents.UnidaysEditTextWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Sign-in as a first run reaches it: onboarding's login button opens the login screen; a wrong password shows the error, the right one signs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class SignInFromOnboardingTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun wrongPasswordShowsTheErrorAndTheRightOneSignsIn() {
        backend.register("ada@student.example")

        val login = loginFromOnboarding()
        val auth = login.get()
        idle { auth.findViewById<Button>(R.id.loginSignInButton) != null }

        val email = auth.findViewById<UnidaysEditTextWrapper>(R.id.login_email_edit_text)!!
        val password = auth.findViewById<UnidaysEditTextWrapper>(R.id.login_password_edit_text)!!
        email.setText("ada@student.example")
        password.setText("wrong-pass1")
        // As a member pauses before tapping: the field's own revalidation of the typed text runs first, and would clear a later server error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        auth.findViewById<Button>(R.id.loginSignInButton)!!.performClick()
        idle { password.isErrorEnabled() }
        assertTrue(password.isErrorEnabled())

        val accounts = AccountManager.get(RuntimeEnvironment.getApplication())
        val type = auth.getString(R.string.account_type)
        password.setText("secret123")
        auth.findViewById<Button>(R.id.loginSignInButton)!!.performClick()
        idle { accounts.getAccountsByType(type).isNotEmpty() }
        val account = accounts.getAccountsByType(type).single()
        assertEquals("ada@student.example", account.name)
        assertTrue(!accounts.peekAuthToken(account, type).isNullOrEmpty() || !accounts.getUserData(account, AccountManager.KEY_AUTHTOKEN).isNullOrEmpty())
        // The screen closes, and is destroyed as the system destroys it: left resumed, it would answer later tests' content results.
        idle { auth.isFinishing }
        login.pause().stop().destroy()
    }

    /** Sign in with both fields blank: the request is refused before sending, each field shows its message, and the screen stays up. */
    @Test
    fun blankFieldsShowTheirMessages() {
        val login = loginFromOnboarding()
        val auth = login.get()
        idle { auth.findViewById<Button>(R.id.loginSignInButton) != null }

        val email = auth.findViewById<UnidaysEditTextWrapper>(R.id.login_email_edit_text)!!
        val password = auth.findViewById<UnidaysEditTextWrapper>(R.id.login_password_edit_text)!!
        auth.findViewById<Button>(R.id.loginSignInButton)!!.performClick()
        idle { email.isErrorEnabled() && password.isErrorEnabled() }
        assertEquals(auth.getString(R.string.validation_email_required), email.error.toString())
        assertEquals(auth.getString(R.string.validation_password_required), password.error.toString())
        assertTrue(!auth.isFinishing)
        login.pause().stop().destroy()
    }

    /** A suspended member logs in on the screen: the login answers 403 "suspended", and the restricted-account screen opens. */
    @Test
    fun suspendedMemberGetsTheRestrictedScreen() {
        backend.register("sid@student.example")
        backend.server.suspend("sid@student.example")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle { onboarding.findViewById<Button>(R.id.fragment_onboarding_login) != null }
        onboarding.findViewById<Button>(R.id.fragment_onboarding_login)!!.performClick()
        val auth = logInOnTheScreen(shadowOf(onboarding).nextStartedActivityForResult.intent, "sid@student.example")
        assertEquals(RestrictedActivity::class.java.name, shadowOf(auth).nextStartedActivity.component?.className)
    }

    /** The first run's onboarding, its log-in button tapped: the sign-in screen it starts. */
    private fun loginFromOnboarding(): ActivityController<AuthenticationActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle { onboarding.findViewById<Button>(R.id.fragment_onboarding_login) != null }
        onboarding.findViewById<Button>(R.id.fragment_onboarding_login)!!.performClick()
        val login = Robolectric.buildActivity(AuthenticationActivity::class.java, shadowOf(onboarding).nextStartedActivityForResult.intent).setup()
        return login
    }
}
