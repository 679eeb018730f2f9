package com.beldevel.account

import account.AccountGraph
import android.Manifest
import android.accounts.AccountManager
import android.accounts.IAccountAuthenticator
import android.accounts.IAccountAuthenticatorResponse
import android.content.Intent
import android.os.Bundle
import android.view.View
import backend.BackendRule
import backend.idle
import backend.linkOpensAfterSync
import backend.logInOnTheScreen
import backend.online
import backend.register
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.MyApplication
import com.beldevel.R
import com.beldevel.home.MainActivity
import com.beldevel.pages.texts
import com.beldevel.pages.views.page.PeltetroPreviewPageFragment
import com.beldevel.peltetro.ServiceExtensionActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import deeplink.LinkHost
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The member's account as the system binds its authenticator, the student/graduate choice, and the expired-status sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class MembershipStatusTest {
    companion object {
        /**
         * One class-rule backend serves every test, so each test signs in its own e-mail address.
         */
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun systemAuthenticatorsLoginScreenAnswersTheAddAccountRequestAndLeavesTokensToTheCache() {
        backend.register("al@uni.example.ac.uk")
        val app = online()
        shadowOf(app).grantPermissions(Manifest.permission.ACCOUNT_MANAGER)
        // onBind with the authenticator action returns the binder. asInterface wraps it, so calls
        // go through the AIDL interface rather than the Java class.
        val binder = Robolectric.setupService(AuthenticatorService::class.java).onBind(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT))
        val authenticator = IAccountAuthenticator.Stub.asInterface(binder)
        val results = mutableListOf<Bundle>()
        val errors = mutableListOf<Int>()
        val response = object : IAccountAuthenticatorResponse.Stub() {
            override fun onResult(value: Bundle) { results += value }
            override fun onRequestContinued() {}
            override fun onError(code: Int, message: String?) { errors += code }
        }
        // As the settings' "Add account" asks: no token type and no features.
        authenticator.addAccount(response, app.packageName, null, null, Bundle())
        // addAccount must answer with exactly one bundle, whose KEY_INTENT is the login screen.
        // single() fails on zero or several.
        val login = results.single().getParcelable<Intent>(AccountManager.KEY_INTENT)!!
        assertEquals(AuthenticationActivity::class.java.name, login.component!!.className)
        assertTrue(login.getBooleanExtra("IS_ADDING_ACCOUNT", false))
        assertNotNull(login.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE))
        // Logging in there answers the request with the account, not with "canceled".
        logInOnTheScreen(login, "al@uni.example.ac.uk")
        // results.last() is the bundle that logging in added after the first. Its name must be the
        // member's e-mail, and its type the app's package, which is also the account type used
        // below.
        assertEquals(listOf("al@uni.example.ac.uk", app.packageName), results.last().run { listOf(getString(AccountManager.KEY_ACCOUNT_NAME), getString(AccountManager.KEY_ACCOUNT_TYPE)) })

        // The signed-in member's token is in the system's cache; the authenticator itself issues none.
        val accounts = AccountManager.get(app)
        val account = accounts.getAccountsByType(app.packageName).single()
        // The token stored as user data under KEY_AUTHTOKEN must equal the cached BASE64 token.
        // Asking the authenticator for that type must instead reach onError.
        assertEquals(accounts.getUserData(account, AccountManager.KEY_AUTHTOKEN), accounts.peekAuthToken(account, "BASE64"))
        authenticator.getAuthToken(response, account, "BASE64", Bundle())
        // errors must hold exactly this one code, so an error raised during addAccount would also
        // fail here.
        assertEquals(listOf(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION), errors)
    }

    /** [app]'s member answers the e-mail opt-in, at the stand-in and in the stored account: the interrupt the route shows first otherwise is another screen's. */
    private fun answeredOptIn(app: MyApplication) {
        val accounts = AccountManager.get(app)
        val account = accounts.getAccountsByType(app.packageName).single()
        (URL(backend.server.baseUrl() + "account/email-settings").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Authorization", "Bearer " + accounts.getUserData(account, AccountManager.KEY_AUTHTOKEN))
            outputStream.use { it.write("""{"EmailOptIn":false}""".toByteArray()) }
            assertEquals(200, responseCode)
        }
        // Setting the account's user data as well makes the stored account match the answer just
        // posted.
        accounts.setUserData(account, "USER_SHOULD_SHOW_EMAIL_INTERRUPT", "false")
    }

    @Test
    fun statusSelectionLinkChoosingGraduateJoinsTheGraduateProgramme() {
        val app = backend.signIn("gi@uni.example.ac.uk")
        answeredOptIn(app)
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, linkOpensAfterSync(app, "https://${LinkHost.HOST}/status-selection")).setup().get()
        // The three buttons are tapped in this order, each after waiting for it to appear: the
        // graduate choice, the continue button, then the graduate-account request.
        for (id in listOf(R.id.activity_status_selection_graduate_button, R.id.fragment_peltetro_continue_button, R.id.fragment_graduate_verification_request_get_grad_account_button)) {
            idle { auth.findViewById<View>(id) != null }
            auth.findViewById<View>(id)!!.performClick()
        }
        idle { auth.supportFragmentManager.findFragmentByTag("GRADUATE_VERIFICATION_COMPLETE_TAG") != null }
        assertNotNull(auth.supportFragmentManager.findFragmentByTag("GRADUATE_VERIFICATION_COMPLETE_TAG"))
        val graph = app.appComponent as AccountGraph
        // A null user keeps the wait going, so it ends only when a stored user exists and is
        // graduate.
        idle { graph.accountAuthManager.getUser()?.isGraduate == true }
        assertTrue(graph.accountAuthManager.getUser()!!.isGraduate)
    }

    @Test
    fun retryOnTheGraduateErrorScreenSendsTheJoinRequestAgain() {
        val app = backend.signIn("gt@uni.example.ac.uk")
        answeredOptIn(app)
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, linkOpensAfterSync(app, "https://${LinkHost.HOST}/status-selection")).setup().get()
        idle { auth.findViewById<View>(R.id.activity_status_selection_graduate_button) != null }
        // onRegistered is called directly instead of tapping the graduate button. The test then
        // waits for the 500-error screen's retry button, and a tap on retry must still end with a
        // graduate user.
        auth.onRegistered()
        idle { auth.findViewById<View>(R.id.fragment_graduate_verification_500_retry_button) != null }
        auth.findViewById<View>(R.id.fragment_graduate_verification_500_retry_button)!!.performClick()
        val graph = app.appComponent as AccountGraph
        idle { graph.accountAuthManager.getUser()?.isGraduate == true }
        assertTrue(graph.accountAuthManager.getUser()!!.isGraduate)
    }

    @Test
    fun graduateIntroShowsTheGradLifePreviewFeed() {
        val app = backend.signIn("gp@uni.example.ac.uk")
        answeredOptIn(app)
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, linkOpensAfterSync(app, "https://${LinkHost.HOST}/status-selection")).setup().get()
        idle { auth.findViewById<View>(R.id.activity_status_selection_graduate_button) != null }
        auth.findViewById<View>(R.id.activity_status_selection_graduate_button)!!.performClick()
        var preview: PeltetroPreviewPageFragment? = null
        // Searches one level down, in each top fragment's child fragment manager. preview is
        // reassigned on every poll, and the condition holds only once its view shows the served
        // text.
        idle { preview = auth.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is PeltetroPreviewPageFragment } as PeltetroPreviewPageFragment?; preview?.view?.let { texts(it).contains("10% off shoes") } == true }
        // The served benefit post, as the graduate feed previews it.
        assertTrue(texts(preview!!.requireView()).containsAll(listOf("Northwind Apparel", "10% off shoes")))
    }

    @Test
    fun graduateMemberGetsTheExtensionSheetWhoseGraduateOptionReverifies() {
        val app = backend.signIn("ex@uni.example.ac.uk")
        val config = FirebaseRemoteConfig.getInstance()
        // Every current key is copied with its string value, so the same map without the flag can
        // restore the defaults afterwards.
        val defaults = config.getKeysByPrefix("").associateWith<String, Any> { config.getString(it) }
        config.setDefaultsAsync(defaults + ("is_graduate_extension_prompt_enabled" to "true"))
        idle { config.getString("is_graduate_extension_prompt_enabled") == "true" }
        // The member joins the graduate programme through the app's own request.
        val graph = app.appComponent as AccountGraph
        graph.verificationListener.sendRequest(null)
        idle { graph.accountAuthManager.getUser()?.isGraduate == true }
        assertTrue(graph.accountAuthManager.getUser()!!.isGraduate)
        app.appComponent.onboardingCompletionManager.markCompleted()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var sheet: Intent? = null
        // Each poll takes the next started activity and keeps it only if it is
        // ServiceExtensionActivity. The ?: keeps an intent once found; any other started activity
        // is consumed and dropped.
        idle { sheet = sheet ?: shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == ServiceExtensionActivity::class.java.name }; sheet != null }
        val extension = Robolectric.buildActivity(ServiceExtensionActivity::class.java, sheet).setup().get()
        extension.bottomSheetDialog!!.findViewById<View>(R.id.option2button)!!.performClick()
        idle { shadowOf(extension).peekNextStartedActivity() != null }
        val reverify = shadowOf(extension).nextStartedActivity
        // The defaults are restored before the assertions, so this runs even when one of them
        // fails.
        config.setDefaultsAsync(defaults)
        assertEquals(AuthenticationActivity::class.java.name, reverify.component!!.className)
        assertTrue(reverify.getBooleanExtra("IS_REVERIFICATION", false))
        assertTrue(extension.viewModel.sharedPreferencesManager.isTransitionedToGraduate)
    }
}
