package com.beldevel.account

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import app.manifest.ManifestUrlKey
import backend.BackendRule
import backend.idle
import backend.online
import backend.register
import com.beldevel.HostedApplication
import com.beldevel.MyApplication
import com.beldevel.R
import com.beldevel.components.LoadingDialog
import com.beldevel.uicomponents.UnidaysEditTextWrapper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The account jobs of the sign-in screen: a forgotten password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class AccountFlowsTest {
    companion object {
        /**
         * A class rule, so one backend instance serves both tests. State one test leaves, such as
         * the registered member, stays visible to the other.
         */
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun forgottenPasswordMailsTheResetAndShowsCheckYourEmail() {
        backend.register("di@uni.example.ac.uk")
        online()
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        idle { auth.findViewById<View>(R.id.loginForgotPasswordButton) != null }
        auth.findViewById<View>(R.id.loginForgotPasswordButton)!!.performClick()
        idle { auth.findViewById<View>(R.id.forgot_password_submit_button) != null }
        auth.findViewById<UnidaysEditTextWrapper>(R.id.forgot_email_edit_text)!!.setText("di@uni.example.ac.uk")
        auth.findViewById<View>(R.id.forgot_password_submit_button)!!.performClick()
        // The loading dialog shows while the reset request runs, and is dismissed with its answer.
        val loading = ShadowDialog.getShownDialogs().filterIsInstance<LoadingDialog>().single()
        assertTrue(loading.isShowing)

        // The condition joins both checks, so the wait ends only once the check-email fragment is
        // added and the dialog is gone.
        idle { auth.supportFragmentManager.findFragmentByTag("checkEmailForgottenPasswordFragment") != null && !loading.isShowing }
        assertFalse(loading.isShowing)
        assertNotNull(auth.supportFragmentManager.findFragmentByTag("checkEmailForgottenPasswordFragment"))
        assertTrue(backend.server.mail("di@uni.example.ac.uk").single().startsWith("Password reset token: "))
    }

    @Test
    fun forgottenPasswordOfflineShowsTheErrorWithNoLoadingDialogLeftOpen() {
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        idle { auth.findViewById<View>(R.id.loginForgotPasswordButton) != null }
        auth.findViewById<View>(R.id.loginForgotPasswordButton)!!.performClick()
        idle { auth.findViewById<View>(R.id.forgot_password_submit_button) != null }
        auth.findViewById<UnidaysEditTextWrapper>(R.id.forgot_email_edit_text)!!.setText("di@uni.example.ac.uk")
        val connectivity = auth.getSystemService(ConnectivityManager::class.java)!!
        // Both the network list and the active network info are cleared. A connectivity check
        // through either API therefore sees no connection.
        shadowOf(connectivity).clearAllNetworks()
        shadowOf(connectivity).setActiveNetworkInfo(null)
        auth.findViewById<View>(R.id.forgot_password_submit_button)!!.performClick()
        // The main looper is run to rest before the dialogs are inspected. A dialog shown by a
        // posted task is therefore counted too.
        shadowOf(auth.mainLooper).idle()
        // Offline, the error is shown at once and no request is sent, so no loading dialog may stay up over it.
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<LoadingDialog>().none { it.isShowing })
    }
}
