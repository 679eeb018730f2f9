/*
 * Runs a login "check your email" screen. onAttach injects the fields, reports the screen name,
 * registers a user-state receiver that onDetach removes, and hooks up the view model so a verified
 * user closes the activity. onViewCreated emphasizes the redacted email inside the body text. It
 * also reads two stored timestamps to decide when the check status button is enabled again and
 * when the extra buttons appear. The AppComponent.inject extension assigns all six injected
 * fields.
 */
package app.loginflow

import account.AccountInfo
import account.AuthenticationListener
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.CoroutineFragment
import app.checktoken.TokenCache
import com.beldevel.R
import com.beldevel.access.views.ActionClickListener
import com.beldevel.access.views.ClickRouter
import com.beldevel.account.models.UserState
import com.beldevel.data.PrivateSharedPreferencesManager
import app.binding.CheckEmailBinding
import app.di.AppInjector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import account.checktoken.service.CheckTokenStatusChecker
import app.ui.util.getStringWithArgs
import app.ui.util.setClickSpan
import com.beldevel.base.viewBinding
import app.AppComponent
import account.accountComponent
import account.accountGraph
import com.beldevel.account.checktoken.RedactedEmailProviderImpl

class CheckEmailFragment : CoroutineFragment(R.layout.fragment_login_check_email), LoginCheckEmailViewModel.VerifiedListener {

    companion object {
        /**
         * Broadcast action sent when the user state changes.
         */
        private const val USER_STATE_EVENT =
                "com.beldevel.USER_STATE_CHANGED_EVENT"
    }

    val binding by viewBinding(CheckEmailBinding::bind)

    @Inject
    lateinit var checkTokenStatusChecker: CheckTokenStatusChecker
    @Inject
    lateinit var userStateProvider: AccountInfo
    @Inject
    lateinit var redactedEmailProvider: TokenCache
    @Inject
    internal lateinit var viewModel: LoginCheckEmailViewModel
    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager
    @Inject
    lateinit var privateSharedPreferencesManager: PrivateSharedPreferencesManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run first, because the next lines read localBroadcastManager and
        // viewModel, and reading an unset lateinit field throws.
        AppInjector.from(requireContext()).inject(this)

        val screenNameIntent = Intent().setAction("com.beldevel.TRACK_SCREEN_NAME_EVENT")
            .putExtra("screenName", "Login Check Email")
        localBroadcastManager.sendBroadcast(screenNameIntent)
        // This is paired with the unregister call in onDetach, so the receiver only reacts while
        // the fragment is attached.
        localBroadcastManager.registerReceiver(userStateReceiver, IntentFilter(USER_STATE_EVENT))

        // The listener is set before attach(), so a verification signal reaches onUserVerified.
        viewModel.listener = this
        viewModel.attach()
    }

    override fun onDetach() {
        viewModel.dispose()
        super.onDetach()
        localBroadcastManager.unregisterReceiver(userStateReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.checkStatusButton.setOnClickListener(ClickRouter(this, 1))

        binding.openMailAppButton.setOnClickListener(SwitchClickListener(this, 0))

        binding.supportButton.setOnClickListener(ActionClickListener(this, 1))

        // The formatted body contains the token. indexOf finds where it starts so the span covers
        // exactly that text. For example, if it starts at index 18 and is 9 characters long, the
        // span covers 18 to 27.
        val bodySpan = getStringWithArgs(context, R.string.login_check_details_1, redactedEmailProvider.getToken())
        val redactedEmail = redactedEmailProvider.getToken()
        val redactedEmailStart = bodySpan.indexOf(redactedEmail)
        val bodySpannableString = SpannableString(bodySpan)
        bodySpannableString.setClickSpan(context, R.font.heavy, redactedEmailStart, redactedEmailStart + redactedEmail.length)

        binding.textBodyTextView.text = bodySpannableString
        // The re-enable time is stored in epoch milliseconds. If it is 30 seconds ahead, the
        // button stays disabled and the delay is about 30000 ms.
        if (DateTime(privateSharedPreferencesManager.checkStatusReEnableTime).isAfterNow) {
            binding.checkStatusButton.isEnabled = false
            launch {
                withContext(Dispatchers.IO) {
                    val delayVal = privateSharedPreferencesManager.checkStatusReEnableTime - DateTime.now().millis
                    delay(delayVal)
                }
                binding.checkStatusButton.isEnabled = true
            }
        }

        // Zero means no deadline is stored yet. Only the first view sets one minute from now, so
        // later views keep the original deadline instead of restarting it.
        if (privateSharedPreferencesManager.showCheckStatusTime == 0L) {
            privateSharedPreferencesManager.showCheckStatusTime = DateTime.now().plusMinutes(1).millis
        }

        // Once the deadline has passed, the computed delay is zero or negative and delay returns
        // at once. The buttons are then revealed and restyled immediately.
        launch {
            withContext(Dispatchers.IO) {
                val delayVal = privateSharedPreferencesManager.showCheckStatusTime - DateTime.now().millis
                delay(delayVal)
            }
            binding.checkStatusButton.visibility = View.VISIBLE
            binding.supportButton.visibility = View.VISIBLE
            binding.openMailAppButton.setTextAppearance(R.style.SecondaryColoredButton)
            binding.openMailAppButton.setBackgroundResource(R.drawable.secondary_button_background_selector)
        }

        // The flag is read before it is set, so the support button shows immediately only on views
        // after the first.
        if (privateSharedPreferencesManager.hasSeenAuthNeededFragment) {
            binding.supportButton.visibility = View.VISIBLE
        }
        privateSharedPreferencesManager.hasSeenAuthNeededFragment = true
    }

    /**
     * The view model calls this through the listener set in onAttach.
     */
    override fun onUserVerified() {
        activity?.finish()
    }

    /**
     * One instance is created with the fragment, so registerReceiver and unregisterReceiver get
     * the same object.
     */
    private val userStateReceiver: UserStateReceiver =
        UserStateReceiver()

    /**
     * Notifies the hosting activity when the user has become anonymous.
     */
    private inner class UserStateReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            // Only the ANON state triggers a callback. If the activity does not implement
            // AuthenticationListener, nothing happens.
            if (userStateProvider.userState === UserState.ANON) {
                (activity as? AuthenticationListener)?.onAuthenticated(false, null)
            }
        }
    }
}

/** Members injection (until the root component has it): platform services, the account component and the root's AccountGraph. */
fun AppComponent.inject(target: CheckEmailFragment) {
    // The same AccountInfo instance serves as the fragment's user state source and is passed to
    // the view model.
    val accountInfo = accountComponent.getAccountInfo()
    target.checkTokenStatusChecker = accountGraph.checkTokenStatusChecker
    target.userStateProvider = accountInfo
    // The token cache and the preferences manager are both built on the app's shared preferences,
    // so the stored timestamps and the flag live there.
    target.redactedEmailProvider = RedactedEmailProviderImpl(appServices.sharedPreferences)
    target.viewModel = LoginCheckEmailViewModel(accountInfo, appServices.localBroadcastManager)
    target.localBroadcastManager = appServices.localBroadcastManager
    target.privateSharedPreferencesManager = PrivateSharedPreferencesManager(appServices.context, appServices.sharedPreferences)
}
