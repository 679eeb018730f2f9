/*
 * Shows a customer's perks in a bottom sheet over a plain full-screen background view, one tab per
 * perk, and finishes the activity when the sheet is dismissed. onCreate reads the requested
 * subdomain, channel and skip flag from intent extras or from a parsed deep link, builds the sheet
 * and the pager adapter, then asks the injected view model to load the customer. Results come back
 * through LiveData observers into onCustomerLoaded, or through the error listener into
 * onErrorLoadingCustomer. The selected tab position survives pauses and saved state, and selecting
 * a page activates the redeem view found on it by tag. Permission requests go to an
 * attribute-release screen, and the listener waiting for them is held until onActivityResult.
 */
package com.beldevel.access.perk

import access.accessViewInjector
import app.di.AppInjector

import app.analytics.ScreenNameProvider
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import app.access.ui.PermissionsView
import app.access.ui.RestrictedViewCallbacks
import binding.BottomSheetBinding
import com.google.android.material.tabs.TabLayout
import com.beldevel.R
import com.beldevel.access.AttributeReleaseActivity
import com.beldevel.access.views.IPermissionRequiredListener
import com.beldevel.components.LoadingDialog
import com.beldevel.components.NavigationTarget
import kotlin.lazy as unsafeLazy
import com.beldevel.customer.models.Customer
import com.beldevel.data.exceptions.PerkNotFoundException
import com.beldevel.deeplinking.models.InAppMessageLocation
import com.beldevel.deeplinking.models.LinkBehaviour
import com.beldevel.peltetro.ServiceExtensionActivity
import com.beldevel.perk.models.Channel
import com.beldevel.perk.models.Perk
import com.beldevel.perk.views.PerkAccessPerkAdapter
import com.beldevel.perk.views.PerkRedeemView
import com.beldevel.restricted.RestrictedActivity
import com.beldevel.sharing.ShareButton
import com.beldevel.uicomponents.ScrollableBottomSheet
import com.beldevel.uicomponents.circularimageview.CircularImageView
import com.beldevel.uicomponents.roundedcornerview.RoundedView
import app.base.AnalyticsBroadcaster
import app.base.BaseAuthenticatableActivity
import app.base.AuthenticationListener
import app.base.LabelledAction
import deeplink.LinkHandler
import deeplink.PerkLinkData
import deeplink.RoutingDeepLinkBuilder
import deeplink.SimplePerkLinkable
import app.deeplink3.DeepLinkParser
import app.dialog.ErrorMessage
import app.ui.util.getColorCompat
import app.ui.util.getStringExtraOrEmpty
import app.ui.util.getStringSafe
import app.ui.util.hideKeyboard
import app.ui.util.setButtonDescription
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.deeplink.DeeplinkEvent
import app.perk.access.EventFilterFlow
import app.perk.access.PerkAccessFragmentViewModel as PerkAccessViewModel
import app.extensions.sendEvent
import app.analytics2.FirebaseEvent
import eventbus.DefaultEventTracker
import account.events.NoOp
import app.perk.access.ShowGradPromptAction
import app.restriction.IneligibilityReason

/**
 * The view model, the pager adapter (which receives this activity as all three constructor
 * arguments) and the authentication base class call back into this activity through the interfaces
 * it implements here.
 */
class PerkAccessActivity : BaseAuthenticatableActivity(), AuthenticationListener, PerkAccessViewModel.OnCustomerErrorListener,
    RestrictedViewCallbacks, PermissionsView, ViewPager.OnPageChangeListener, ScreenNameProvider {

    /**
     * Assigned in onCreate only after every required child view is found; onCustomerLoaded and
     * onErrorLoadingCustomer read it, so it must not be touched if onCreate threw.
     */
    private lateinit var bottomSheetBinding: BottomSheetBinding

    @Inject
    lateinit var broadcaster: AnalyticsBroadcaster

    /**
     * Restored from saved state, refreshed from the pager in onPause, and overwritten in
     * onCustomerLoaded by the index of a perk matching the requested channel; reloadCustomer uses
     * it to pick which redeem view retries.
     */
    private var currentSelectedTabPosition = 0

    @Inject
    lateinit var deepLinkParser: DeepLinkParser<PerkLinkData>

    @Inject
    lateinit var deepLinkRouter: LinkHandler

    /**
     * Limits the perk-viewed analytics event to one per activity instance, even when several perks
     * match the channel or the customer data arrives more than once.
     */
    private var hasReportedFirebaseEvent = false
    private var perkAccessPerkAdapter: PerkAccessPerkAdapter? = null
    /**
     * Stays null until onCustomerLoaded assigns it from the binding, so tag lookups and onPause
     * see no pager before the customer has loaded.
     */
    private var perkViewPager: com.beldevel.components.ViewPager? = null
    /**
     * Held only across the AttributeReleaseActivity round trip and cleared once its result
     * arrives.
     */
    private var permissionRequiredListener: IPermissionRequiredListener? = null
    private var progressDialog: LoadingDialog? = null
    /**
     * Set by fetchRequestedPerkDetails and copied into the adapter once in onCreate; later changes
     * are not forwarded to the adapter.
     */
    private var shouldSkip = false

    @Inject
    lateinit var viewModel: PerkAccessViewModel

    /**
     * The JVM name keeps this property's getter from clashing with the getScreenTrackingName
     * override below. With a CUSTOMER_NAME extra of "Bakery" the value is "Perk Access - Bakery";
     * without the extra it is "Perk Access - ". Being lazy, it reads the intent on first use.
     */
    @get:JvmName("screenTrackingNameValue")
    private val screenTrackingName: String by unsafeLazy {
        "Perk Access - %s".format(intent.getStringExtra(CUSTOMER_NAME) ?: "")
    }

    override fun getScreenTrackingName(): String = screenTrackingName

    /**
     * Left empty when neither the extras nor a parsed deep link supply one, and then passed to
     * loadCustomer as the empty string.
     */
    private var subdomain: String = ""

    /**
     * Every assignment is pushed to the adapter if it already exists. fetchRequestedPerkDetails
     * sets it before the adapter is built, so onCreate copies the value into the new adapter by
     * hand.
     */
    private var urlOverride: String? by Delegates.observable<String?>(null) { _, _, newValue ->
        perkAccessPerkAdapter?.urlOverride = newValue
    }

    /**
     * The requested channel; onCustomerLoaded opens the tab of the perk with this channel.
     */
    private var channel: Channel = Channel.ONLINE
    private var deepLinkUrl: String = ""

    override fun getToolbar(): Toolbar? = null

    /**
     * Any view model factory reading the activity's defaults gets no creation extras.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty

    override fun shouldAutomaticallyReportScreenName(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fades in to match the fade used when the sheet is dismissed.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
        // Portrait is forced only below API 26; later releases keep whatever orientation the
        // manifest or system gives.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        if (savedInstanceState != null) {
            currentSelectedTabPosition = savedInstanceState.getInt(CURRENT_SELECTED_TAB_KEY, 0)
        }
        // Injection must happen before the next line, which reads the injected view model to
        // choose the theme, and the theme must be set before any layout is inflated.
        AppInjector.from(this).inject(this)
        setTheme(viewModel.themeVariantResolver.currentVariant().themeResId)
        // Keeps perk codes out of screenshots and the recent apps preview
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        // Runs before the adapter is built so shouldSkip, deepLinkUrl and urlOverride hold their
        // final values when copied into it.
        fetchRequestedPerkDetails()

        val view = layoutInflater.inflate(R.layout.bottomsheet_perk_access_interrupt, null)
        // Each nested lookup first sets this to the ID it is about to check, so if the chain
        // stops, it names the first view that was absent.
        var missingId = R.id.access_header_background
        val accessHeaderBackground = ViewBindings.findChildViewById<View>(view, R.id.access_header_background)
        if (accessHeaderBackground != null) {
            missingId = R.id.access_layout
            val accessLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.access_layout)
            if (accessLayout != null) {
                missingId = R.id.access_layout_view
                val accessLayoutView = ViewBindings.findChildViewById<RoundedView>(view, R.id.access_layout_view)
                if (accessLayoutView != null) {
                    missingId = R.id.access_partner_logo
                    val accessPartnerLogo =
                        ViewBindings.findChildViewById<CircularImageView>(view, R.id.access_partner_logo)
                    if (accessPartnerLogo != null) {
                        missingId = R.id.access_share_button
                        val accessShareButton =
                            ViewBindings.findChildViewById<ShareButton>(view, R.id.access_share_button)
                        if (accessShareButton != null) {
                            missingId = R.id.access_tab_layout
                            val accessTabLayout =
                                ViewBindings.findChildViewById<TabLayout>(view, R.id.access_tab_layout)
                            if (accessTabLayout != null) {
                                missingId = R.id.access_view_pager
                                val accessViewPager = ViewBindings.findChildViewById<com.beldevel.components.ViewPager>(
                                    view,
                                    R.id.access_view_pager
                                )
                                if (accessViewPager != null) {
                                    // The root is cast to ConstraintLayout; a layout with any
                                    // other root type throws ClassCastException here.
                                    bottomSheetBinding = BottomSheetBinding(
                                        view as ConstraintLayout,
                                        accessHeaderBackground,
                                        accessLayout,
                                        accessLayoutView,
                                        accessPartnerLogo,
                                        accessShareButton,
                                        accessTabLayout,
                                        accessViewPager
                                    )
                                    val bottomSheet = ScrollableBottomSheet(this)
                                    // Peek height is 90% of the physical display height, for
                                    // example 2000 px gives 1800 px.
                                    bottomSheet.behavior.peekHeight =
                                        (Resources.getSystem().displayMetrics.heightPixels * 0.9).toInt()
                                    bottomSheet.setContentView(view)
                                    // Dismissing the sheet finishes the activity, so the activity
                                    // lives only as long as the sheet does.
                                    bottomSheet.setOnDismissListener {
                                        finish()
                                        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
                                    }
                                    // This colour-filled view becomes the activity's whole
                                    // content, behind the sheet.
                                    val background = View(this)
                                    background.setBackgroundColor(
                                        background.context.getColorCompat(R.color.fortyPercentBlack)
                                    )
                                    setContentView(background)
                                    bottomSheet.show()
                                    perkAccessPerkAdapter = PerkAccessPerkAdapter(this, this, this).also {
                                        it.urlOverride = urlOverride
                                    }
                                    perkAccessPerkAdapter?.shouldSkip = shouldSkip
                                    perkAccessPerkAdapter?.deepLinkUrl = deepLinkUrl
                                    perkViewPager?.adapter = perkAccessPerkAdapter
                                    loadCustomer()
                                    initGradTransitionListener()
                                    // Only DeeplinkEvent targets are acted on; other navigation
                                    // targets and events with a null deeplink do nothing here.
                                    viewModel.loadingState.observe(this, Observer<NavigationTarget> { event ->
                                        if (event is DeeplinkEvent) {
                                            event.deeplink?.let { deepLinkRouter.handleLinkable(this, it) }
                                        }
                                    })
                                    // Returning here skips the exception below, which runs only
                                    // when a lookup failed.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Yields a full name such as "com.beldevel:id/access_tab_layout" for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Two sources: intent extras when there is no deep link, otherwise the parsed data URL. Extras
     * default to an empty subdomain, channel value 0, no skip and an empty URL. On the deep-link
     * path a null parse result leaves every field at its default, and deepLinkUrl is never set.
     */
    private fun fetchRequestedPerkDetails() {
        if (!hasDeepLink()) {
            subdomain = getStringExtraOrEmpty(intent, SUBDOMAIN)
            channel = Channel.fromInteger(intent.getIntExtra(CHANNEL, 0))
            shouldSkip = intent.getBooleanExtra(SHOULD_SKIP, false)
            deepLinkUrl = getStringExtraOrEmpty(intent, DEEP_LINK_URL)
        } else {
            val url = intent.dataString ?: ""
            val builder = RoutingDeepLinkBuilder()
            builder.setUrl(url)
            builder.linkBehaviour = LinkBehaviour.InApp
            val linkData = deepLinkParser.parse(builder.build())
            if (linkData != null) {
                urlOverride = linkData.urlOverride
                subdomain = linkData.subdomain
                channel = linkData.channel ?: Channel.ONLINE
                shouldSkip = linkData.shouldSkip()
            }
        }
    }

    /**
     * A blank data string such as "  " counts as no deep link, so the extras path is used.
     */
    private fun hasDeepLink(): Boolean {
        val url = intent.dataString
        return !url.isNullOrBlank()
    }

    /**
     * Tags are "PERK_REDEEM_VIEW_TAG" plus the index, e.g. "PERK_REDEEM_VIEW_TAG1" for the second
     * page; pages not currently attached to the pager return null.
     */
    private fun findPerkRedeemViewAtPosition(index: Int): PerkRedeemView? {
        return perkViewPager?.findViewWithTag<PerkRedeemView>("PERK_REDEEM_VIEW_TAG$index")
    }

    private fun activatePerkRedeemViewAtPosition(index: Int) {
        findPerkRedeemViewAtPosition(index)?.activateView()
    }

    /**
     * The error listener is registered here and cleared in onPause, so errors reach this activity
     * only while it is resumed; the deep-link listener's context is refreshed on each resume
     * before the offer message is requested.
     */
    override fun onResume() {
        super.onResume()
        viewModel.errorListener = this
        val inAppMessageHandler = viewModel.inAppMessageHandler
        val deepLinkListener = viewModel.deepLinkListener
        deepLinkListener.context = this
        inAppMessageHandler.showInAppMessage(deepLinkListener, InAppMessageLocation.Offer)
    }

    override fun onPause() {
        super.onPause()
        // Captures the page shown just before pausing so onSaveInstanceState writes the latest
        // tab.
        currentSelectedTabPosition = perkViewPager?.currentItem ?: 0
        viewModel.errorListener = null
    }

    /**
     * Graduate prompts can arrive from the showGradPrompt LiveData or from the global event
     * tracker; the flow is collected in lifecycleScope, so collection stops when the activity is
     * destroyed.
     */
    private fun initGradTransitionListener() {
        viewModel.showGradPrompt.observe(this, Observer<Boolean> { transitioned ->
            handleTransitionedToGraduate(transitioned)
        })
        val viewModel = viewModel
        val scope = lifecycleScope
        val flow = DefaultEventTracker.events()
        // Each event that passes EventFilterFlow is handed to a new ShowGradPromptAction built on
        // the view model.
        EventFilterFlow(flow).onEach { ShowGradPromptAction(viewModel)(it as NoOp) }.launchIn(scope)
    }

    /**
     * Does not call the view model; it asks the redeem view on the remembered tab to retry getting
     * its code, and does nothing if that view is not attached.
     */
    private fun reloadCustomer() {
        findPerkRedeemViewAtPosition(currentSelectedTabPosition)?.retryGettingCode(false)
    }

    /**
     * Restarts the app's launch activity with CLEAR_TOP, then finishes; if the package has no
     * launch intent it only finishes.
     */
    override fun showUserUnableToRedeemPerks() {
        com.google.android.play.core.appupdate.e_2.i(progressDialog)
        // Back to the app's start screen, above which everything is cleared.
        val intent = packageManager.getLaunchIntentForPackage(packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent?.let { startActivity(it) }
        finish()
    }

    /**
     * Same exit path as showUserUnableToRedeemPerks, used when the token has expired.
     */
    override fun showUserTokenExpired() {
        com.google.android.play.core.appupdate.e_2.i(progressDialog)
        // Back to the app's start screen, above which everything is cleared.
        val intent = packageManager.getLaunchIntentForPackage(packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent?.let { startActivity(it) }
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the tab index is stored together with the rest of the saved
        // state.
        outState.putInt(CURRENT_SELECTED_TAB_KEY, currentSelectedTabPosition)
        super.onSaveInstanceState(outState)
    }

    /**
     * The reason is passed as an extra, so IneligibilityReason must be Serializable or Parcelable;
     * this activity finishes, leaving RestrictedActivity in its place.
     */
    override fun showRestrictedView(restrictionMode: IneligibilityReason) {
        val intent = Intent(this, RestrictedActivity::class.java)
        intent.putExtra("RESTRICTION_MODE", restrictionMode)
        startActivity(intent)
        finish()
    }

    /**
     * Same hand-off as showRestrictedView with the reason fixed to ACCOUNT_SUSPENDED.
     */
    override fun showUserSuspended() {
        val restrictionMode = IneligibilityReason.ACCOUNT_SUSPENDED
        val intent = Intent(this, RestrictedActivity::class.java)
        intent.putExtra("RESTRICTION_MODE", restrictionMode)
        startActivity(intent)
        finish()
    }

    private fun loadCustomer() {
        // The observer is registered before the load starts so no result is missed; each emission
        // pairs the customer with its perk list.
        viewModel.customerPerks.observe(this, Observer<Pair<Customer, List<Perk>>> { result ->
            onCustomerLoaded(result.first, result.second)
        })
        progressDialog = LoadingDialog.showLoadingDialog(this)
        viewModel.loadCustomer(subdomain)
    }

    /**
     * Sends the subdomain, channel and numeric perk type of the first matching perk only, because
     * of hasReportedFirebaseEvent.
     */
    private fun sendFirebasePerkAccessViewedEvent(perk: Perk) {
        if (!hasReportedFirebaseEvent) {
            hasReportedFirebaseEvent = true
            val bundle = Bundle()
            bundle.putString("subdomain", perk.subdomain)
            bundle.putString("channel", perk.channel.toAnalyticsString())
            bundle.putInt("perk_type", perk.type.value)
            broadcaster.sendEvent(FirebaseEvent.PERK_ACCESS_VIEWED, bundle)
        }
    }

    private fun launchPartnerPage(perks: List<Perk>?) {
        // Uses the first perk with a non-empty subdomain; a null list or no such perk means the
        // logo tap does nothing.
        val perk = perks?.firstOrNull { p -> p.subdomain.isNotEmpty() }
        if (perk != null) {
            deepLinkRouter.handleLinkable(this, SimplePerkLinkable(perk.subdomain))
        }
    }

    /**
     * Fills the adapter, dresses the header, wires the pager to the tabs, picks the opening tab,
     * then reports the screen with partner details once these are known.
     */
    private fun onCustomerLoaded(customer: Customer, perks: List<Perk>) {
        perkAccessPerkAdapter?.setPerks(perks)
        perkAccessPerkAdapter?.notifyDataSetChanged()
        val accessShareButton = bottomSheetBinding.accessShareButton
        accessShareButton.setTextVisible(true)
        accessShareButton.setButtonDescription(getStringSafe(this, 2131888594))
        accessShareButton.applyChanges()
        bottomSheetBinding.accessPartnerLogo.setOnClickListener { launchPartnerPage(perks) }
        bottomSheetBinding.accessPartnerLogo.loadImageFromUrl(viewModel.getLogoUrl(customer))
        bottomSheetBinding.accessPartnerLogo.contentDescription = customer.name + " icon - go to partner page button"
        val accessViewPager = bottomSheetBinding.accessViewPager
        perkViewPager = accessViewPager
        perkViewPager?.adapter = perkAccessPerkAdapter
        val accessTabLayout = bottomSheetBinding.accessTabLayout
        accessTabLayout.setupWithViewPager(perkViewPager)
        perkViewPager?.addOnPageChangeListener(this)
        // A later match overwrites an earlier one, so the last perk with the requested channel
        // wins; for perks on ONLINE and channel C with C requested, the position becomes 1.
        for (perk in perks) {
            val index = perks.indexOf(perk)
            if (perk.channel == channel) {
                currentSelectedTabPosition = index
                sendFirebasePerkAccessViewedEvent(perk)
            }
        }
        // One or zero perks need no tabs; otherwise a stale index is clamped, e.g. a saved 3 with
        // two pages gives lastIndex 1 and opens page 0.
        if (perks.size < 2) {
            accessTabLayout.visibility = View.GONE
            perkViewPager?.currentItem = 0
        } else {
            accessTabLayout.visibility = View.VISIBLE
            val lastIndex = perkAccessPerkAdapter?.let { it.count - 1 } ?: 0
            val position = if (currentSelectedTabPosition > lastIndex) 0 else currentSelectedTabPosition
            perkViewPager?.currentItem = position
        }
        // Setting the pager to the page it already shows does not call onPageSelected, so page 0
        // is activated by hand.
        if (perkViewPager?.currentItem == 0) {
            activatePerkRedeemViewAtPosition(0)
        }
        com.google.android.play.core.appupdate.e_2.i(progressDialog)
        // Broadcast only after loading, because the partner name and id come from the loaded
        // customer.
        broadcaster.sendIntent(
            Intent("com.beldevel.TRACK_SCREEN_NAME_EVENT")
                .putExtra("screenName", screenTrackingName)
                .putExtra("extras", hashMapOf<String, Any>("partner" to customer.name, "partnerId" to customer.id))
        )
    }

    /**
     * The partner logo, share button and header background are hidden and the content padding
     * removed for every error; only PerkNotFoundException also shows an error message whose close
     * action finishes the activity.
     */
    override fun onErrorLoadingCustomer(error: Throwable) {
        val accessLayout = bottomSheetBinding.accessLayout
        hideKeyboard(accessLayout)
        with(bottomSheetBinding) {
            accessPartnerLogo.visibility = View.GONE
            accessShareButton.visibility = View.GONE
            accessHeaderBackground.visibility = View.GONE
            accessLayoutView.setPadding(0, 0, 0, 0)
        }
        com.google.android.play.core.appupdate.e_2.i(progressDialog)
        if (error is PerkNotFoundException) {
            val title = getString(2131887338)
            val message = getString(2131887337)
            val closeAction = LabelledAction(this, 2131886652, { finish() })
            val errorMessage = ErrorMessage(this, null, title, message, 1, 6, null, closeAction)
            errorMessage.show(accessLayout.parent as? ViewGroup)
        }
    }

    /**
     * No perk or an empty subdomain reports an error; an empty or null permission list grants at
     * once; otherwise the listener is kept and the attribute-release screen is opened for a
     * result.
     */
    override fun showPermissionsScreen(
        permissions: List<String>?,
        perk: Perk?,
        permissionRequiredListener: IPermissionRequiredListener?
    ) {
        if (perk != null) {
            val subdomain: CharSequence = perk.subdomain
            if (subdomain.isNotEmpty()) {
                if (permissions == null || permissions.isEmpty()) {
                    permissionRequiredListener?.onPermissionGranted()
                    return
                }
                this.permissionRequiredListener = permissionRequiredListener
                val intent = Intent(this, AttributeReleaseActivity::class.java)
                    .putExtra(SUBDOMAIN, perk.subdomain)
                    .putExtra(CUSTOMER_NAME, perk.customer.name)
                    .putExtra("PERMISSIONS", permissions.toTypedArray())
                startActivityForResult(intent, PERMISSIONS_REQUEST_CODE)
                return
            }
        }
        permissionRequiredListener?.onPermissionError()
    }

    /**
     * Result code 2 maps to denial; any other code except RESULT_OK calls neither callback, yet
     * the listener is still cleared.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> permissionRequiredListener?.onPermissionGranted()
                2 -> permissionRequiredListener?.onPermissionDenied()
            }
            permissionRequiredListener = null
        }
    }

    /**
     * Login, registration and verification all end by retrying the code on the current tab.
     */
    override fun onLoginSuccess() {
        reloadCustomer()
    }

    override fun onRegistrationSuccess() {
        reloadCustomer()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Each selected page activates its own redeem view; an unattached page is skipped.
     */
    override fun onPageSelected(position: Int) {
        activatePerkRedeemViewAtPosition(position)
    }

    override fun onVerifiedOrComplete() {
        reloadCustomer()
    }

    override fun onUserUnverified() {
        finish()
    }

    /**
     * Only a true value navigates; CLEAR_TOP with SINGLE_TOP reuses an existing
     * ServiceExtensionActivity in the task instead of stacking a new one.
     */
    private fun handleTransitionedToGraduate(hasTransitioned: Boolean) {
        if (hasTransitioned) {
            val intent = Intent(this, ServiceExtensionActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
    }

    override fun onAuthenticationCancelled() {
        finish()
    }

    override fun onAuthenticationError() {
        finish()
    }

    /**
     * Extra keys shared with createIntent, fetchRequestedPerkDetails and the attribute-release
     * intent.
     */
    companion object {
        const val CHANNEL = "CHANNEL"
        private const val CURRENT_SELECTED_TAB_KEY = "CURRENT_SELECTED_TAB_KEY"
        const val CUSTOMER_NAME = "CUSTOMER_NAME"
        const val DEEP_LINK_URL = "DEEP_LINK_URL"
        /**
         * Matches the request code checked in onActivityResult, so that only results from the
         * attribute-release screen reach the permission listener.
         */
        const val PERMISSIONS_REQUEST_CODE = 31291
        const val SHOULD_SKIP = "SHOULD_SKIP"
        /**
         * The subdomain travels under the key "PERK_ID"; senders and readers must both use this
         * constant.
         */
        const val SUBDOMAIN = "PERK_ID"

        /** The graduate-transition observer (app/listeners2/ValueObserver kind 0, Java). */
        @JvmStatic fun onGradTransitionChanged(activity: PerkAccessActivity, transitioned: Boolean) = activity.handleTransitionedToGraduate(transitioned)

        /** The bottom sheet's dismiss listener (app/listeners2/DismissDispatcher kind 0, Java): closes the activity. */
        @JvmStatic fun onBottomSheetDismissed(activity: PerkAccessActivity, dialog: android.content.DialogInterface) {
            activity.finish()
            activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
        }

        /**
         * The channel is stored as its integer value and read back through Channel.fromInteger; a
         * null customer name gives the screen name an empty suffix.
         */
        fun createIntent(
            context: Context,
            subdomain: String,
            channel: Channel,
            customerName: String?,
            shouldSkip: Boolean,
            deepLinkUrl: String
        ): Intent {
            return Intent(context, PerkAccessActivity::class.java)
                .putExtra(SUBDOMAIN, subdomain)
                .putExtra(CHANNEL, channel.value)
                .putExtra(CUSTOMER_NAME, customerName)
                .putExtra(SHOULD_SKIP, shouldSkip)
                .putExtra(DEEP_LINK_URL, deepLinkUrl)
        }
    }
}

/** Members injection through the access sub-component (AccessViewInjector.injectPerkAccessActivity). */
fun app.AppComponent.inject(target: PerkAccessActivity) = accessViewInjector().injectPerkAccessActivity(target)
