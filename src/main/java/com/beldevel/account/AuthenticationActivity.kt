/*
 * Hosts the account screens (login, registration, password reset, verification, status selection
 * and web pages) in one content container, and swaps fragments in response to navigation targets.
 * onCreate copies the launch intent and any deep link into the injected view model, may start
 * token validation, and then sets a first target on interruptState. That LiveData and the view
 * model's event flow both feed action(), which turns each target into a fragment, an activity
 * result or a finish. Every fragment swap goes through changeFragment, which pops the top back
 * stack entry and commits on the main thread. ValidationCallbacks moves the flow on once token
 * validation ends.
 */
package com.beldevel.account

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import account.AuthenticationRequestManager as AccountAuthenticationRequestManager
import account.AuthenticationBackStackListener
import account.AuthenticationIntent
import account.AuthenticationListener
import account.AccountInfo
import account.auth.MarketingInterruptFragment as EmailOptInFragment
import account.EmailOptInViewModel
import account.PartnerOptInFragment
import account.ResultObserver
import account.UrlFragment
import account.UrlFragment as VerifiedWebFragment
import com.beldevel.support.SupportWebViewActivity
import com.google.android.play.core.appupdate.e_2
import com.beldevel.R
import com.beldevel.account.models.AuthenticationMetaData
import com.beldevel.account.models.UserState
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.components.AuthenticatorActivity
import com.beldevel.components.LoadingDialog
import com.beldevel.components.NavigationTarget
import com.beldevel.components.ViewActionHandler
import com.beldevel.components.ViewActionHandlerOwner
import kotlin.lazy as unsafeLazy
import com.beldevel.deeplinking.models.LinkBehaviour
import app.base.EventBroadcaster
import app.base.ToolbarFragment
import deeplinks.DeepLinkParser
import account.events.ChangeToolbarTitleEvent
import account.events.Close
import account.events.Finish
import account.events.SetAccountAuthenticatorResultEvent
import account.events.SetActivityResultEvent
import account.events.ShowCheckEmailForPasswordEvent
import account.events.ShowForgotPasswordFragmentEvent
import account.events.ShowLoginFragmentEvent
import account.events.ShowOnboarding
import account.events.ShowPrivacy
import account.events.ShowRegistrationFragmentEvent
import account.events.ShowSetPasswordEmailSentEvent
import account.events.ShowSignUp
import account.events.ShowStatusSelectionEvent
import account.events.ShowSupport
import account.events.ShowTerms
import account.events.ShowVerificationEvent
import account.events.ShowWebView
import account.events.ShowWelcome
import app.peltetro.PelteTroFragment
import app.peltetro.GraduateVerification409Fragment
import app.peltetro.GraduateVerification500Fragment
import app.peltetro.GraduateVerificationConfirmationFragment
import app.peltetro.GraduateVerificationRequestFragment
import app.peltetro.StatusSelectionFragment
import app.di.AppInjector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import logging.Logger.Companion.logDebug
import app.loginflow.CheckEmailFragment
import app.loginflow.CheckEmailPasswordResetFragment
import app.loginflow.LoginFragment
import app.loginflow.SetPasswordEmailSentFragment
import handlers.ForgotPasswordFragment
import account.complete.CompleteAccountScreen
import app.push.rx.PushController
import app.registration.ui.RegistrationFragment
import com.beldevel.home.HomeAction as RequestCode
import deeplink.AccountLocation
import deeplink.RoutingDeepLinkBuilder
import account.events.AccountEvent as AuthenticationEvent
import app.ui.util.getDataString
import app.ui.util.getStringSafe
import app.ui.util.setStatusBarColorCompat
import app.ads.TokenValidationPresenter
import verification.VerificationFragment
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import androidx.lifecycle.lifecycleScope
import app.AppComponent
import app.base.injectBase
import account.accountComponent
import account.accountGraph
import app.base.AnalyticsBroadcaster
import app.push.rx.PushControllerProvider

class AuthenticationActivity : AuthenticatorActivity(), AuthenticationListener,
    CoroutineScope, ViewActionHandler {

    @Inject lateinit var broadcaster: EventBroadcaster
    @Inject lateinit var authenticationRequestManager: AccountAuthenticationRequestManager
    @Inject lateinit var deepLinkParser: DeepLinkParser
    @Inject lateinit var navigationHandler: PushController
    /**
     * Injected context that backs this activity's own CoroutineScope.
     */
    @Inject override lateinit var coroutineContext: CoroutineContext
    /**
     * Holds the routing flags that onCreate fills in, plus interruptState. ValidationCallbacks and
     * action() read it later.
     */
    @Inject lateinit var authenticationActivityViewModel: EmailOptInViewModel
    /**
     * Built in onCreate rather than injected. onCreate assigns it before onPause or onResume can
     * run, so the subscribe and unsubscribe calls there find it set.
     */
    lateinit var tokenValidationViewModel: TokenValidationPresenter
    /**
     * Replaced by a new LoadingDialog each time validation emits.
     */
    var loadingDialog: Dialog? = null

    /**
     * Created on first use. The same instance is then reused by every onLoading call.
     */
    private val verificationFragment by unsafeLazy(::VerificationFragment)
    /**
     * Created on first use. The same instance is then reused by every showCompleteAccount call.
     */
    private val completeAccountFragment by unsafeLazy(::CompleteAccountScreen)
    private val validationCallbacks = ValidationCallbacks()

    /**
     * Receives token validation outcomes from the TokenValidationPresenter built in onCreate. Each
     * handler first passes the current loadingDialog to e_2.i, then decides the next screen.
     */
    inner class ValidationCallbacks : ResultObserver() {

        override fun onEmit() {
            e_2.i(loadingDialog)
            loadingDialog = LoadingDialog(this@AuthenticationActivity)
            loadingDialog?.show()
        }

        // An error moves the flow on only when a SET_INCOMPLETE_ACCOUNT deep link set
        // completeAccountAfterValidation. Otherwise the current screen stays.
        override fun handleError(cause: Throwable) {
            e_2.i(loadingDialog)
            if (authenticationActivityViewModel.completeAccountAfterValidation) {
                authenticationActivityViewModel.emitInterruptState()
            }
        }

        // A cancelled validation opens the complete-account screen for an incomplete-account link.
        // In every other case the view model picks the next interrupt.
        override fun onCancelled() {
            e_2.i(loadingDialog)
            if (authenticationActivityViewModel.completeAccountAfterValidation) {
                showCompleteAccount()
            } else {
                authenticationActivityViewModel.emitInterruptState()
            }
        }

    }

    /**
     * Adds or replaces through showFragment, so a back stack entry may be recorded. A title of -1
     * clears the toolbar title.
     */
    override fun showGraduateVerificationRequest() {
        showFragment(
            this,
            GraduateVerificationRequestFragment(),
            "GRADUATE_VERIFICATION_REQUEST_TAG",
            -1, true
        )
    }

    /**
     * Because replace is true, changeFragment records no back stack entry. Back therefore cannot
     * return to the screen being swapped out.
     */
    override fun onRegistered() {
        changeFragment(
            GraduateVerification500Fragment(),
            "GRADUATE_VERIFICATION_500_TAG",
            -1, false, true
        )
    }

    override fun onLoggedOut() {
        showFragment(
            this,
            PelteTroFragment(),
            "PELTETRO_FRAGMENT_TAG",
            -1, true
        )
    }

    override fun onError() {
        changeFragment(
            GraduateVerification409Fragment(),
            "GRADUATE_VERIFICATION_409_TAG",
            -1, false, true
        )
    }

    override fun onCancel() {
        changeFragment(
            GraduateVerificationConfirmationFragment(),
            "GRADUATE_VERIFICATION_COMPLETE_TAG",
            -1, false, true
        )
    }

    /**
     * Login screen, shown for ShowLoginFragmentEvent. The metadata is stored under KEY_META_DATA
     * even when it is null. shouldAdd chooses between adding over the current fragment and
     * replacing it.
     */
    override fun onAuthenticated(
        shouldAdd: Boolean,
        authenticationMetaData: AuthenticationMetaData?
    ) {

        val fragment = LoginFragment()
        val bundle = Bundle()
        bundle.putParcelable("KEY_META_DATA", authenticationMetaData)
        fragment.arguments = bundle

        showFragment(
            this,
            fragment,
            "loginFragment",
            R.string.login_or_sign_up_v2, shouldAdd
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The fourth request type hands its result straight back to the caller
        val request = RequestCode.values().singleOrNull { it.code == requestCode }
        // An unmatched request code gives a null request, so this branch is skipped. The activity
        // finishes whatever the result code, but it passes the result on only for RESULT_OK.
        if (request?.ordinal == 3) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(resultCode, data)
            }
            finish()
        }
        // Still called after finish() so that the base activity sees every result.
        super.onActivityResult(requestCode, resultCode, data)
        // A web page's file chooser is started from this screen (8888); its fragment hands the pick to the page
        if (requestCode == 8888) getCurrentFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back steps through the web page history first. It completes the page only when no history is
     * left.
     */
    override fun onBackPressed() {

        val fragment = getCurrentFragment()

        // Applies only when no back stack entry remains, that is, when the web page is the bottom
        // screen.
        if (supportFragmentManager.backStackEntryCount <= 0 && fragment is UrlFragment) {
            if (fragment.getWebView().canGoBack()) {
                fragment.getWebView().goBack()
            } else fragment.onComplete()
        } else {
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_page)

        // Must run before any injected field is read, because the view model is used straight
        // after.
        AppInjector.from(this).inject(this)

        setStatusBarColorCompat(this, getColor(R.color.white), true)

        setToolbar(findViewById(R.id.toolbar))
        setToolbarHomeEnabled(true)

        supportFragmentManager.addOnBackStackChangedListener(
            AuthenticationBackStackListener(
                this
            )
        )

        intent.let { launchIntent ->

            val authenticationIntent = AuthenticationIntent(this, launchIntent)

            // Created before the view model setup because the deep link handling below starts
            // validation through it.
            tokenValidationViewModel =
                TokenValidationPresenter(
                    validationCallbacks,
                    authenticationRequestManager
                )

            authenticationActivityViewModel.apply {

                // Only values the intent actually carries override the view model's defaults.
                authenticationIntent.preferRegistration?.let { showRegistration = it }
                authenticationIntent.isNewUser?.let { isNewUser = it }
                authenticationIntent.fromStatusSelection?.let { fromStatusSelection = it }

                startFromPelteTro = launchIntent.getBooleanExtra("START_FROM_PELTETRO", false)
                shouldRoute = true
                // With no data in the intent this becomes an empty string, so the blank check
                // below skips all deep link handling.
                deepLinkUrl = getDataString(launchIntent) ?: ""

                // Example: a FORGOT_PASSWORD link opens the forgot-password screen at once and
                // clears shouldRoute, so the routing at the end of onCreate is skipped.
                // SET_INCOMPLETE_ACCOUNT also clears routing and leaves the next screen to
                // ValidationCallbacks.
                if (!deepLinkUrl.isNullOrBlank()) {
                    when (AccountLocation.fromUrl(requireNotNull(deepLinkUrl))) {
                        AccountLocation.LOG_IN -> {
                            showRegistration = false
                        }
                        AccountLocation.FORGOT_PASSWORD -> {
                            showForgotPassword(true, "")
                            shouldRoute = false
                        }
                        AccountLocation.JOIN -> {
                            showRegistration = true
                        }
                        AccountLocation.SET_INCOMPLETE_ACCOUNT -> {
                            showRegistration = false
                            isNewUser = true
                            shouldRoute = false
                            completeAccountAfterValidation = true
                        }
                        AccountLocation.VERIFY -> {
                            showRegistration = true
                            verifyOnStart = true
                        }
                        else -> {}
                    }
                    val builder = RoutingDeepLinkBuilder()
                    builder.setRawLink(deepLinkUrl)
                    builder.linkBehaviour = LinkBehaviour.InApp
                    // A non-null parse result is used as a token link. Its type and token are
                    // validated, and subscribing lets validationCallbacks receive the outcome.
                    deepLinkParser.parse(
                        builder.build()
                    )?.let { result ->
                        val tokenLink = result as DeepLinkParser.TokenLink
                        tokenValidationViewModel.validateToken(
                            tokenLink.tokenType,
                            tokenLink.token
                        )
                        tokenValidationViewModel.subscribe()
                    }
                }
            }

        }

        // Tied to this activity's lifecycle, so targets set below reach action() once the activity
        // is started.
        authenticationActivityViewModel.interruptState.observe(this, Observer { event ->
            action(event)
        })

        // Collects in the view model's scope on Main.immediate. onDestroy cancels that scope's
        // children, which stops this collection.
        with(authenticationActivityViewModel) {
            eventTracker.events()
                .filterIsInstance<AuthenticationEvent>()
                .onEach { action(it) }
                .launchIn(this + Dispatchers.Main.immediate)
        }

        // Deep links that already navigated above have turned routing off.
        if (!authenticationActivityViewModel.shouldRoute) return

        val viewModel = authenticationActivityViewModel

        // The match covers the whole URL, for example ".../v/123". A plain ".../video" does not
        // match. A matching link opens in the web view.
        val videoLinkPattern = Pattern.compile(".*/v/.*")
        val isVideoLink = videoLinkPattern.matcher(
            viewModel.deepLinkUrl
        ).matches()

        if (isVideoLink) {
            viewModel.interruptState.value =
                ShowWebView
        } else if (viewModel.shouldShowEmailOptInInterrupt()) {
            viewModel.interruptState.value =
                ShowPrivacy
        } else if (viewModel.userSession.getUser() != null) {
            // A signed-in user whose account state is UNAUTHORISED gets the check-email screen,
            // through ShowWelcome.
            if (isUnauthorised(
                    viewModel.accountInfo
                )
            ) {
                viewModel.interruptState.value =
                    ShowWelcome
            } else if (viewModel.startFromPelteTro) {
                viewModel.interruptState.value =
                    ShowTerms
            } else {
                // The pattern matches LinkHost.PREFIX followed by an optional slash and
                // "status-selection", then anything. An example is PREFIX + "/status-selection?x".
                val statusSelectionFilter =
                    Pattern.compile(deeplink.LinkHost.PREFIX + "/?status-selection.*")
                when {
                    statusSelectionFilter.matcher(
                        viewModel.deepLinkUrl
                    ).matches() -> {
                        viewModel.interruptState.value =
                            ShowStatusSelectionEvent(true)
                    }
                    viewModel.fromStatusSelection && viewModel.networkState.isAuthenticated -> {
                        viewModel.interruptState.value =
                            ShowStatusSelectionEvent(true)
                    }
                    // Together with the previous branch, an authenticated network state leads to
                    // status selection whatever fromStatusSelection is. The verification branch is
                    // therefore reached only when the state is not authenticated.
                    !viewModel.fromStatusSelection && viewModel.networkState.isAuthenticated -> {
                        viewModel.interruptState.value =
                            ShowStatusSelectionEvent(true)
                    }
                    // verifyOnStart is set only by a VERIFY deep link above.
                    viewModel.verifyOnStart &&
                            viewModel.userSession.userState == UserState.VERIFIED -> {
                        viewModel.interruptState.value =
                            ShowVerificationEvent()
                    }
                    else -> {
                        viewModel.emitInterruptState()
                    }
                }
            }
        } else if (viewModel.showRegistration) {
            viewModel.interruptState.value =
                ShowRegistrationFragmentEvent(true)
        } else {
            viewModel.interruptState.value =
                ShowLoginFragmentEvent(true, null)
        }

    }

    /**
     * Cancels only the children, which stops the event collection started in onCreate while
     * leaving the view model's context usable.
     */
    override fun onDestroy() {
        super.onDestroy()
        authenticationActivityViewModel.coroutineContext.cancelChildren()
    }

    override fun onOptionsItemSelected(
        item: MenuItem
    ): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {

                val fragment = getCurrentFragment()

                // Unlike back, the up button completes a bottom web page without stepping through
                // its history.
                if (supportFragmentManager.backStackEntryCount <= 0 && fragment is UrlFragment) {
                    fragment.onComplete()
                    true
                } else super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Validation outcomes are observed only while the activity is in the foreground. onResume
     * subscribes again.
     */
    override fun onPause() {
        super.onPause()
        tokenValidationViewModel.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        tokenValidationViewModel.subscribe()
        setStatusBarColorCompat(this, getColor(R.color.white), true)
    }

    /**
     * loggedIn only chooses between adding and replacing the status selection screen.
     */
    override fun onLoginStateChanged(loggedIn: Boolean) {
        showFragment(
            this,
            StatusSelectionFragment(),
            "STATUS_SELECTION_FRAGMENT_TAG",
            R.string.select_status, loggedIn
        )
    }

    /**
     * Shows the shared verification fragment. Because replace is true, no back stack entry is
     * recorded; loading picks add or replace.
     */
    override fun onLoading(loading: Boolean) {
        changeFragment(
            verificationFragment,
            "VERIFICATION_FRAGMENT",
            R.string.loading, loading, true
        )
    }

    /**
     * Central fragment swap. A handler-owning fragment is wired to this activity synchronously,
     * and the transaction runs later on the main thread. Back stack rules: the add path records an
     * entry named tag only when replace is false and fragments already exist. The replace path
     * records an unnamed entry only when replace is false. Example: showFragment(login, shouldAdd
     * = true) over a registration screen adds login and records "loginFragment", so back removes
     * it.
     */
    fun changeFragment(
        fragment: Fragment,
        tag: String,
        @StringRes
        titleId: Int,
        shouldAdd: Boolean,
        replace: Boolean
    ) {

        fragment.let {
            if (it is ViewActionHandlerOwner) {
                it.setViewActionHandler(this)
            }
        }

        lifecycleScope.launch(
            Dispatchers.Main
        ) {

            // The coroutine may run after the activity is torn down. Committing on a destroyed
            // manager would throw, so the swap is dropped instead.
            if (supportFragmentManager.isDestroyed)
                return@launch

            with(supportFragmentManager) {
                // Drops the top back stack entry first, so the previously pushed screen does not
                // stay under the new one.
                this.popBackStackImmediate()
                this.beginTransaction().let { transaction ->
                    if (shouldAdd) {
                        transaction.add(R.id.singlePageActivityContent, fragment, tag)
                        if (!replace && this.fragments.isNotEmpty()) {
                            transaction.addToBackStack(tag)
                        }
                    } else {
                        transaction.replace(R.id.singlePageActivityContent, fragment, tag)
                        if (!replace) {
                            transaction.addToBackStack(null)
                        }
                    }
                    logDebug("Transaction: $transaction")
                    transaction.commit()
                }
                // A title of -1 sets an empty toolbar title.
                setToolbarTitle(if (titleId != -1) getStringSafe(titleId) else "")
            }

        }

    }

    fun getCurrentFragment(): Fragment? {
        // The fragment currently in the content container, or null when it is empty.
        return supportFragmentManager.findFragmentById(R.id.singlePageActivityContent)
    }

    /**
     * Replaces the content with the shared complete-account instance and records an unnamed back
     * stack entry.
     */
    fun showCompleteAccount() {

        showFragment(
            this,
            completeAccountFragment,
            "COMPLETE_ACCOUNT_FRAGMENT",
            R.string.complete_profile, false
        )

    }

    /**
     * email may be null or empty; onCreate passes "" for a deep link. The fragment receives it
     * under EMAIL_KEY.
     */
    fun showForgotPassword(shouldAdd: Boolean, email: String?) {
        val fragment = ForgotPasswordFragment()
        val bundle = Bundle()
        bundle.putString("EMAIL_KEY", email)
        fragment.arguments = bundle
        showFragment(
            this,
            fragment,
            "forgotPasswordFragment",
            R.string.forgot_password, shouldAdd
        )
    }

    /**
     * Entry point for every navigation target, whether it comes from interruptState or the event
     * flow. Each target maps to one screen, activity result, toolbar change or finish.
     */
    override fun action(action: NavigationTarget) {
        when (action) {

            is ShowCheckEmailForPasswordEvent -> {

                val email = action.email
                val headingString = action.headingString
                val toolbarTitleString = action.toolbarTitleString

                val fragment = CheckEmailPasswordResetFragment()
                val bundle = Bundle()
                bundle.putString("extra_email", email)
                bundle.putInt("extra_title_id", headingString)
                fragment.arguments = bundle

                showFragment(
                    this,
                    fragment,
                    "checkEmailForgottenPasswordFragment",
                    toolbarTitleString,
                    false
                )

                broadcaster.sendEvent(
                    AnalyticsEvent(
                        "category" to "account",
                        "action" to "Password Reset Sent",
                        "label" to "success"
                    )
                )

            }

            is ShowForgotPasswordFragmentEvent -> {
                showForgotPassword(false, action.emailAddress)
            }

            is Close -> finish()

            is Finish -> finish()

            is SetActivityResultEvent -> {

                // Falls back to an empty Intent. It is attached to the result only when the event
                // asks for one.
                val intent = intent ?: Intent()

                if (!action.requiresIntent) {
                    setResult(action.result)
                } else {
                    setResult(action.result, intent)
                }

            }

            is SetAccountAuthenticatorResultEvent -> {
                // The response is delivered once and then cleared, so later events do not answer
                // it again. When there is no response, the call does nothing.
                accountAuthenticatorResponse?.onResult(action.bundle)
                accountAuthenticatorResponse = null
            }

            is ChangeToolbarTitleEvent -> {
                setToolbarTitle(action.title)
                setToolbarContentDescription(action.contentDescription)
            }

            is ShowLoginFragmentEvent -> {
                onAuthenticated(action.shouldAdd, action.authenticationMetaData)
            }

            is ShowOnboarding -> {
                showFragment(this, PartnerOptInFragment(), "PARTNERS_OPT_IN_FRAGMENT", 2131892855, false)
            }

            is ShowPrivacy -> {
                showFragment(this, EmailOptInFragment(), "EMAIL_OPT_IN_FRAGMENT", 2131887444, false)
            }

            is ShowRegistrationFragmentEvent -> {

                val shouldAdd = action.shouldAdd
                val authenticationMetaData = action.authenticationMetaData

                val bundle = Bundle()
                bundle.putParcelable("AUTHENTICATION_META_DATA", authenticationMetaData)
                val registrationFragment = RegistrationFragment()
                registrationFragment.arguments = bundle

                showFragment(
                    this,
                    registrationFragment,
                    "registrationFragment",
                    R.string.sign_up, shouldAdd
                )
            }

            is ShowSetPasswordEmailSentEvent -> {

                val email = action.email

                val fragment = SetPasswordEmailSentFragment()
                val bundle = Bundle()
                bundle.putString("extra_email", email)
                fragment.arguments = bundle

                showFragment(
                    this,
                    fragment,
                    "checkEmailForgottenPasswordFragment",
                    R.string.set_password, false
                )

            }

            is ShowSignUp -> showCompleteAccount()

            is ShowStatusSelectionEvent -> onLoginStateChanged(action.shouldAdd)

            is ShowSupport -> {
                startActivity(Intent(this, SupportWebViewActivity::class.java))
            }

            is ShowTerms -> onLoggedOut()

            is ShowVerificationEvent -> onLoading(action.shouldAdd)

            is ShowWelcome -> {
                // Replaces without a back stack entry, so back does not return to the previous
                // screen.
                changeFragment(
                    CheckEmailFragment(),
                    "loginCheckEmailFragment",
                    R.string.login_or_sign_up_v2,
                    false,
                    true
                )
            }

            is ShowWebView -> {
                // Loads the launch deep link, or an empty URL when none is stored.
                val fragment = VerifiedWebFragment()
                val bundle = Bundle()
                bundle.putString("URL_TO_LOAD", authenticationActivityViewModel.deepLinkUrl ?: "")
                fragment.arguments = bundle
                showFragment(
                    this,
                    fragment,
                    "verified_web_view", -1, false
                )
            }

        }
    }

    companion object {

        /**
         * Always passes replace = false, so the back stack rules in changeFragment may record an
         * entry for the new screen.
         */
        @JvmStatic
        fun showFragment(
            activity: AuthenticationActivity,
            fragment: Fragment,
            tag: String,
            @StringRes title: Int,
            shouldAdd: Boolean
        ) {
            activity.changeFragment(fragment, tag, title, shouldAdd, false)
        }

    }

}

/**
 * True only for the UNAUTHORISED state. Any other state counts as authorised here.
 */
private fun isUnauthorised(accountInfo: AccountInfo) = accountInfo.userState == UserState.UNAUTHORISED

/** Members injection: the base activity's members, platform services, the account component and the root's AccountGraph. */
fun AppComponent.inject(target: AuthenticationActivity) {
    // The base activity members are filled before the account-specific fields.
    injectBase(target)
    val graph = accountGraph
    target.broadcaster = AnalyticsBroadcaster(appServices.localBroadcastManager)
    target.authenticationRequestManager = graph.authenticationRequestManager
    target.deepLinkParser = DeepLinkParser()
    // The application must implement PushControllerProvider. Otherwise this cast throws.
    target.navigationHandler = (application as PushControllerProvider).pushController
    // A new view model is built for each injection, so every activity instance has its own routing
    // flags.
    target.authenticationActivityViewModel = EmailOptInViewModel(
        graph.accountAuthManager, graph.manifestRepository, accountComponent.getUserStateHolder(),
        accountComponent.getAccountInfo(), graph.featureManager, graph.experimentManager
    )
}
