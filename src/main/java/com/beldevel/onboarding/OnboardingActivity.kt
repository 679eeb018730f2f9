/*
 * Hosts the onboarding flow: it starts on a splash fragment, swaps screens through showFragment,
 * and finishes once the user is signed in. Sign-in results arrive in onActivityResult, which
 * either finishes straight away when an account exists or lets AuthResultHandler call back into
 * the AuthenticationListener methods, and every success callback ends in finishWithDeeplink. That
 * method returns RESULT_OK to the caller and attaches the parsed deeplink intent when it carries
 * data. The deeplink field survives recreation through the saved-state pair, and injection runs in
 * onCreate before any injected field is read.
 */
package com.beldevel.onboarding

import app.base.injectBase
import account.UserAccountStore
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.auth2.AuthResultHandler
import app.base.BaseAuthenticatableActivity
import app.base.AuthenticationListener
import app.onboarding2.OnboardingHost
import app.onboarding2.OnboardingToolbarProvider
import app.connectivity.ConnectivityChecker
import app.onboarding3.SplashFragment
import app.ui.util.getDataString
import app.ui.util.parseUriToIntent
import com.beldevel.R
import app.di.AppInjector
import javax.inject.Inject
import logging.Logger
import app.AppComponent
import account.accountComponent

class OnboardingActivity : BaseAuthenticatableActivity(), OnboardingToolbarProvider, AuthenticationListener, OnboardingHost {

    @Inject
    lateinit var authenticationManager: UserAccountStore

    @Inject
    lateinit var connectivityChecker: ConnectivityChecker

    @JvmField
    var deeplink: String? = null

    /** Completing onboarding needs the network (the content and country sync); offline, the onboarding screen shows its connection error. */
    override fun isReady(): Boolean = connectivityChecker.isConnected()

    /**
     * A parse failure still finishes with RESULT_OK, only without data, and finish() runs in
     * finally, so the activity closes on every path.
     */
    fun finishWithDeeplink() {
        try {
            val intent = parseUriToIntent(deeplink)
            if (getDataString(intent).isNullOrBlank()) {
                Logger.info("Finishing onboarding")
                setResult(Activity.RESULT_OK)
            } else {
                Logger.info("Finishing onboarding with deeplink %s", intent)
                setResult(Activity.RESULT_OK, intent)
            }
        } catch (e: Exception) {
            Logger.error(e, "Unable to parse deferred deep link")
            setResult(Activity.RESULT_OK)
        } finally {
            finish()
        }
    }

    override fun getToolbar(): Toolbar? = null

    override fun onAuthenticationCancelled() = Unit

    override fun onAuthenticationError() = Unit

    override fun onLoginSuccess() {
        finishWithDeeplink()
    }

    override fun onRegistrationSuccess() {
        finishWithDeeplink()
    }

    override fun onUserUnverified() {
        finishWithDeeplink()
    }

    override fun onVerifiedOrComplete() {
        finishWithDeeplink()
    }

    override fun shouldShowMaintenanceMessage(): Boolean = false

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // When no key was saved, the default is the current value or an empty string, so a null
        // deeplink becomes "" here.
        deeplink = savedInstanceState.getString("onboarding_deeplink", deeplink.orEmpty())
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Null or empty links are not written, and the restore default above covers that case.
        deeplink.takeIf { !it.isNullOrEmpty() }?.let { nonNullDeeplink ->
            savedInstanceState.putString("onboarding_deeplink", nonNullDeeplink)
        }
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme_NoActionBar)
        setContentView(R.layout.activity_onboarding)

        AppInjector.from(this).inject(this)

        // On recreation the fragment manager restores the fragment that was shown, so the splash
        // is only added on a fresh start.
        if (savedInstanceState == null) {
            showFragment(SplashFragment())
        }
    }

    fun showFragment(fragment: Fragment) {
        // Queued transactions are flushed first, so this replace is applied after them.
        supportFragmentManager.executePendingTransactions()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.onboarding_container, fragment, "")
        transaction.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.info("requestCode %d, resultCode %d, data %s", requestCode, resultCode, data)

        // An existing account ends onboarding whatever request produced the result.
        if (authenticationManager.hasAccount()) {
            finishWithDeeplink()
            return
        }
        // Results that AuthResultHandler doesn't handle go back to the caller unchanged.
        if (!AuthResultHandler.handleAuthenticationResult(requestCode, resultCode, this, this)) {
            setResult(resultCode, data)
            finish()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back leaves onboarding with RESULT_CANCELED and skips the default back handling.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

}

/** Members injection (until the root component has it): the account store. */
fun AppComponent.inject(target: OnboardingActivity) {
    injectBase(target)
    target.authenticationManager = accountComponent.getAuthenticationManager()
    target.connectivityChecker = appServices.store
}
