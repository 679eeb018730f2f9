/*
 * Hosts an authentication page in a web view and turns the page's callbacks and account-status
 * results into activity results, dialogs and navigation. onViewCreated registers the fragment with
 * the bridge, installs an error-handling client and loads the URL that the subclass supplies. When
 * the page reports completion, retryAuthentication fetches the account status off the main thread
 * and feeds it into the checker's asyncSubject. onResume subscribes to that subject and sets this
 * fragment as the listener, and onPause removes both, so that link exists only while the fragment
 * is resumed. One progress dialog at a time is shown and hidden around these steps through
 * runOnUiThread.
 */
package account

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import app.auth.AppleIdAuthHelper
import app.auth2.NetworkErrorHandler
import app.base.LabelledAction
import app.base.ToolbarFragment
import app.dialog.ErrorMessage
import app.features.FeatureManager
import app.di.AppInjector
import logging.Logger
import app.manifest.ManifestRepository
import app.manifest.ManifestUrlKey
import app.partner4.PartnerFollowService
import app.restriction.IneligibilityReason
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.beldevel.account.models.UserState
import com.beldevel.R
import com.beldevel.account.models.AuthenticationMetaData
import com.beldevel.components.ErrorHandledWebViewClient
import com.beldevel.components.LoadingDialog
import com.beldevel.components.WebViewBridge
import com.beldevel.components.WebViewCallback
import com.beldevel.components.web.MyWebView
import com.beldevel.databinding.FragmentWebViewAuthenticationWithOverlayBinding
import com.beldevel.features.models.Feature
import com.beldevel.restricted.RestrictedActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import login.LoginCallbacks
import com.beldevel.base.viewBinding
import app.AppComponent

/**
 * Subclasses supply only getUrl; everything else here reacts to the web page, the status checker
 * and the login flow.
 */
abstract class AuthenticationWebViewFragment : ToolbarFragment(R.layout.fragment_web_view_authentication_with_overlay),
    WebViewCallback,
    AccountStatusChecker.AccountStatusListener,
    LoginCallbacks {
    @Inject
    lateinit var cookieManager: Callback

    @Inject
    lateinit var helper: AppleIdAuthHelper

    @Inject
    lateinit var webAppInterface: WebViewBridge<WebViewCallback>

    @Inject
    lateinit var authenticationManager: AccountAuthManager

    @Inject
    lateinit var featureManager: FeatureManager

    @Inject
    lateinit var userStateProvider: AccountInfo

    @Inject
    lateinit var partnerFollowsManager: PartnerFollowService

    @Inject
    lateinit var manifestManager: ManifestRepository

    @Inject
    lateinit var authenticationRequestManager: AuthenticationRequestManager

    /**
     * Built in onAttach because it needs two injected managers, so reading it before onAttach
     * throws for an uninitialized lateinit.
     */
    private lateinit var authenticationWebViewFragmentViewModel: AccountStatusChecker

    /**
     * The loading dialog currently on screen, or null when none is shown; it is only read or
     * written inside runOnUiThread.
     */
    private var progressDialog: Dialog? = null

    private val binding by viewBinding(FragmentWebViewAuthenticationWithOverlayBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first, because the checker below is built from the injected fields.
        AppInjector.from(context).inject(this)
        authenticationWebViewFragmentViewModel = AccountStatusChecker(
            loader = authenticationRequestManager,
            userProvider = authenticationManager
        )
    }

    /**
     * The page can call back off the main thread, so the retry, which shows a dialog, is moved
     * onto the UI thread.
     */
    override fun onComplete() = runOnUiThread {
        retryAuthentication()
    }

    override fun onIncomplete() {
        // Each finishing path sets its own result code before finishing (418 here, 505 on token
        // expiry, 500 on cancel), and onVerified sets 201 without finishing, so the caller can
        // tell the outcomes apart.
        setActivityResult(418)
        activity?.finish()
    }

    override fun onError(error: Throwable) {
        NetworkErrorHandler.handleFailure(error, this)
        hideProgressBar()
    }

    override fun onSuspended() {
        hideProgressBar()
        RestrictedActivity.start(requireContext(), IneligibilityReason.ACCOUNT_SUSPENDED)
        activity?.finish()
    }

    override fun onVerified() {
        setActivityResult(201)

        // Runs on the IO dispatcher because the category check suspends on the partner and feature
        // lookups.
        launch(Dispatchers.IO) {
            val showCategorySelection = shouldShowCategorySelection()
            helper.trySanOnboarding(this@AuthenticationWebViewFragment, showCategorySelection)
        }
    }

    override fun onTokenExpired(data: AuthenticationMetaData) {
        hideProgressBar()
        setActivityResult(505)
        activity?.finish()
    }

    override fun onTitleChange(message: String) {
        // Blank titles are ignored, so the toolbar keeps its previous title.
        if (message.isNotBlank()) {
            runOnUiThread {
                setToolbarTitle(message)
            }
        }
    }

    private fun retryAuthentication() {
        showProgressBar()
        // The status goes into the checker's subject rather than to a subscriber here; onResume's
        // subscription on that subject is what delivers it.
        authenticationWebViewFragmentViewModel.loader.getAccountStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle()
            .subscribe(authenticationWebViewFragmentViewModel.asyncSubject)
    }

    override fun onLoginStarted() {
        // The three login callbacks build the same two-button dialog and differ only in the body
        // string; retry runs the status fetch again and cancel finishes with 500.
        val context = context!!
        // Error dialog with a retry and a cancel action
        val header = context.getString(2131887338)
        val body = context.getString(2131887377)
        val retryAction = LabelledAction(context, 2131886691, { retryAuthentication() })
        val cancelAction = LabelledAction(context, 2131886652, { finishWithResult500() })
        val errorMessage = ErrorMessage(context, null, header, body, 1, 4, retryAction, cancelAction)
        errorMessage.show(view)
    }

    override fun onLoginSucceeded() {
        val context = context!!
        // Error dialog with a retry and a cancel action
        val header = context.getString(2131887338)
        val body = context.getString(2131887357)
        val retryAction = LabelledAction(context, 2131886691, { retryAuthentication() })
        val cancelAction = LabelledAction(context, 2131886652, { finishWithResult500() })
        val errorMessage = ErrorMessage(context, null, header, body, 1, 4, retryAction, cancelAction)
        errorMessage.show(view)
    }

    override fun onLoginFailed() {
        val context = context!!
        // Error dialog with a retry and a cancel action
        val header = context.getString(2131887338)
        val body = context.getString(2131887337)
        val retryAction = LabelledAction(context, 2131886691, { retryAuthentication() })
        val cancelAction = LabelledAction(context, 2131886652, { finishWithResult500() })
        val errorMessage = ErrorMessage(context, null, header, body, 1, 4, retryAction, cancelAction)
        errorMessage.show(view)
    }

    private fun finishWithResult500() {
        setActivityResult(500)
        activity?.finish()
    }

    override fun getWebView(): MyWebView = binding.fragmentWebViewAuthentication.authenticationWebView

    private suspend fun shouldShowCategorySelection(): Boolean {
        // Checks run cheapest-to-skip first and stop at the first false: for example, three
        // followed partners return false before the user state or feature flag is read.
        if (hasOverMaximumFollowedPartners()) return false
        if (userStateProvider.userState != UserState.VERIFIED) return false

        return featureManager.isFeatureEnabled(Feature.Onboarding.CategorySelection)
    }

    suspend fun hasOverMaximumFollowedPartners(): Boolean =
        runCatching { partnerFollowsManager.getFollowedPartnerIds().size > 2 }.getOrDefault(false)

    // Runs the action on the main thread, falling back to the activity's UI thread
    // and then to a coroutine on the main dispatcher.
    private inline fun runOnUiThread(crossinline action: () -> Unit) {
        // First try: on the main looper the action runs at once, and check throws
        // IllegalStateException on any other thread.
        runCatching {
            check(Looper.myLooper() == Looper.getMainLooper())
            runBlocking { action() }
        }.recoverCatching { error ->
            error.message
            // Second try: post to the activity's UI thread; requireActivity throws when the
            // fragment is detached, which leads to the last fallback.
            requireActivity().runOnUiThread { runBlocking { action() } }
        }.recoverCatching { error ->
            error.message
            (this + Dispatchers.Main).launch(Dispatchers.Main) { action() }
                .invokeOnCompletion { cause -> Log.e(javaClass.simpleName, cause?.message, cause) }
        }.onFailure { error ->
            error.message
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun hideProgressBar() = runOnUiThread {
        com.google.android.play.core.appupdate.e_2.i(progressDialog)
        // Dropping the reference lets the next showProgressBar create a new dialog.
        progressDialog = null
    }

    @Suppress("TooGenericExceptionCaught")
    fun showProgressBar() {
        runOnUiThread {
            // A new dialog is created on each call and shown on the UI thread.
            progressDialog = LoadingDialog(context).apply {
                show()
            }
        }
    }

    abstract fun getUrl(): String

    /**
     * Blocks the calling thread until fetchUrl returns, so a getUrl that calls it runs that lookup
     * on the main thread during onViewCreated.
     */
    fun lookupUrlByKey(key: ManifestUrlKey): String = runBlocking { manifestManager.fetchUrl(key) }

    override fun onResume() {
        super.onResume()
        with(authenticationWebViewFragmentViewModel) {
            listener = this@AuthenticationWebViewFragment
            statusSubscription = asyncSubject
                .toSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserStatusSubscriber())
        }
        // onPause hid the dialog, so it is shown again if a status request is still loading on
        // return.
        if (authenticationWebViewFragmentViewModel.loader.accountStatusAPIService.isLoading) {
            showProgressBar()
        }
    }

    override fun onPause() {
        super.onPause()
        authenticationWebViewFragmentViewModel.apply {
            // Undoes what onResume set up, so no status is delivered to a paused fragment through
            // this subscription.
            statusSubscription.unsubscribe()
            listener = null
        }

        Logger.debug("Hiding Progressbar for Complete Account")
        hideProgressBar()
    }

    override fun onDestroy() {
        // The injected callback is invoked before the fragment's own teardown.
        cookieManager.call()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment is registered as the bridge's receiver before the bridge is attached and
        // the page loaded, so early page calls have a target.
        webAppInterface.onResult(this@AuthenticationWebViewFragment)

        getWebView().apply {
            webViewClient = ErrorHandledWebViewClient(requireActivity(), this@AuthenticationWebViewFragment)
            addWebAppInterface(webAppInterface)
        }
        // The URL comes from the subclass each time the view is created.
        getWebView().loadUrl(getUrl())
    }
}

/** Members injection (until the root component has it): platform services, the account component and the root's AccountGraph. */
fun AppComponent.inject(target: AuthenticationWebViewFragment) {
    target.cookieManager = accountGraph.cookieManager
    // Unlike the other fields, the helper is a new instance created for each injection and does
    // not come from the graph.
    target.helper = AppleIdAuthHelper()
    target.webAppInterface = accountGraph.webViewBridge
    target.authenticationManager = accountGraph.accountAuthManager
    target.featureManager = accountGraph.featureManager
    target.userStateProvider = accountComponent.getAccountInfo()
    target.partnerFollowsManager = accountGraph.partnerFollowService
    target.manifestManager = accountGraph.manifestRepository
    target.authenticationRequestManager = accountGraph.authenticationRequestManager
}
