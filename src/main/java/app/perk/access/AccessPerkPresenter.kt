/*
 * Turns a perk access request into a shown perk view, routes restriction and error outcomes to
 * view callbacks, and launches the partner website. generateNewCode configures the shared
 * codeInteractor and calls resubscribe. Because init registers this presenter as both its
 * callbacks, results come back through onAccessResponse or the restriction and error overrides.
 * onAccessResponse builds a view class chosen by perk type, fills it from perk and response, and
 * hands it to perkViewListener. perk and context must be set before a response arrives.
 * handleLaunch picks system browser, permission screen or direct launch, and a granted permission
 * returns through onPermissionGranted.
 */
package app.perk.access

import account.UserTypeProvider
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.access.ui.AccessRestrictionView
import app.access.ui.AccessResponseCallback
import app.access.ui.ErrorView
import app.access.ui.NewCodeView
import app.access.ui.OutOfCodesErrorView
import app.access.ui.PerkViewListener
import app.access.ui.PermissionsView
import app.access.ui.RestrictedViewCallbacks
import app.account.AuthTokenSource
import app.analytics2.FirebaseEvent
import app.base.AnalyticsBroadcaster
import app.connectivity.ConnectivityChecker
import app.dialogs.ShareItem
import app.features.FeatureManager
import app.restriction.IneligibilityReason
import com.beldevel.access.models.AccessResponse
import com.beldevel.access.models.AccessRestriction
import com.beldevel.access.models.IAccessResponse
import com.beldevel.access.models.PerkType
import com.beldevel.access.models.PerkViewType
import com.beldevel.access.views.AccessPerkView
import com.beldevel.access.views.IAccessViewAnalytics
import com.beldevel.access.views.IBarcodeAccessPerkView
import com.beldevel.access.views.ICodeAccessView
import com.beldevel.access.views.IPermissionRequiredListener
import com.beldevel.access.views.IReissuableAccessPerkView
import com.beldevel.access.views.IUrlAccessPerkView
import com.beldevel.access.views.MultiViewClickListener
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.deeplinking.models.LinkBehaviour
import com.beldevel.features.models.AccessInternalRedirect
import com.beldevel.features.models.LinkBehaviourConfigLists
import com.beldevel.perk.models.Channel
import com.beldevel.perk.models.Perk
import com.beldevel.perk.models.PerkTermsMode
import com.beldevel.restricted.models.InstitutionClass
import com.beldevel.review.receivers.ReviewReceiver
import deeplink.LinkHandler
import deeplink.RoutingDeepLinkBuilder
import rx.subjects.PublishSubject as EventSubject
import logging.Logger
import com.beldevel.account.models.UserType
import app.extensions.sendEvent
import app.urls.resolveLaunchUrl

class AccessPerkPresenter(
    val connectivityChecker: ConnectivityChecker,
    val codeInteractor: PerkAccessRequest,
    val analytics: AnalyticsBroadcaster,
    val configRepository: FeatureManager,
    val urlOpener: CustomTabsLauncher,
    val shareItemSubject: EventSubject<ShareItem>,
    val accountStatus: UserTypeProvider,
    val browserLauncher: LinkHandler,
    val urlResolver: AuthTokenSource
) : AccessRestrictionView,
    AccessResponseCallback,
    IPermissionRequiredListener {
    /**
     * When non-blank, openPerkWebsite opens this instead of response.url.
     */
    var launchUrl: String? = null
    /**
     * handleLaunch matches this against the system-browser list and opens it unchanged on a match;
     * if it and response.url are both blank, the link stays in-app.
     */
    var redirectUrl: String? = null
    var perk: Perk? = null
    /**
     * Passed to the view's Context constructor, and cast to Activity in onPermissionGranted and in
     * the direct-launch path of handleLaunch, so it must be an Activity whenever a website can
     * open.
     */
    var context: Context? = null
    /**
     * When true, onAccessResponse calls handleLaunch as soon as a URL-capable view is built.
     */
    var autoLaunchWebsite: Boolean = false
    /**
     * Kept so onPermissionGranted can still open the website after the permission screen; while
     * null, a grant does nothing.
     */
    var response: AccessResponse? = null
    var perkViewListener: PerkViewListener? = null
    var errorView: ErrorView? = null
    var restrictionView: RestrictedViewCallbacks? = null
    var outOfCodesView: OutOfCodesErrorView? = null
    var newCodeView: NewCodeView? = null
    var permissionsView: PermissionsView? = null
    /**
     * Records whether the latest request was for a replacement code; error and out-of-codes views
     * receive it as their flag.
     */
    var newCodeGenerated: Boolean = false
    /** Set once the first code has been requested for this view (PerkRedeemView.activateView). */
    var isActivated: Boolean = false
    var permissionPending: Boolean = false

    /**
     * Must run before any request so that resubscribe results reach this presenter.
     */
    init {
        codeInteractor.errorCallback = this
        codeInteractor.responseCallback = this
    }

    /**
     * Null perk, a non-URL mode or an empty URL all give false, since null == true is false.
     */
    fun hasPerkTermsUrl() = perk?.perkTermsMode == PerkTermsMode.URL && perk?.perkTermsUrl?.isNotEmpty() == true
    fun hasPerkTerms() = perk?.perkTermsText?.isNotEmpty() == true
    fun hasNegativeKeyTerms() = perk?.negativeKeyTerms?.isNotEmpty() == true
    fun getPartnerName() = perk?.customer?.name
    fun getPartnerId() = perk?.customer?.id
    /**
     * Falls back to an empty string so analytics always receives a non-null value.
     */
    fun getPerkDetail() = perk?.perkText ?: ""

    override fun onAccessResponse(response: IAccessResponse?) {
        val response = response as AccessResponse?
        this.response = response

        // runCatching covers the type lookup, the reflective Context constructor and newInstance;
        // any throw is logged and shows a non-retryable error. A built object that is not an
        // AccessPerkView becomes null through as? and reaches the else branch.
        runCatching {
            // affiliateFiringMode defaults to 0 when the response or the field is null.
            PerkViewType.lookupViewForPerkType(response?.perkType, response?.affiliateFiringMode ?: 0)
                .getConstructor(Context::class.java)
                .newInstance(context) as? AccessPerkView
        }.onFailure {
            Logger.error(it, "Error when creating access view for $perk")
            errorView?.showError(false)
        }.onSuccess { perkView ->
            val perk = perk
            // Needs all three; otherwise the error view gets newCodeGenerated as its flag.
            if (perkView != null && response != null && perk != null) {
                // Falls back from info to perkText to an empty string.
                perkView.perkInfo = perk.info ?: perk.perkText ?: ""
                perkView.partnerName = perk.customerName
                perkView.perkId = perk.id
                perkView.partnerId = perk.customer?.id ?: ""
                perkView.subdomain = perk.subdomain

                // The capability checks are independent, so a view implementing several interfaces
                // gets every matching group of fields.
                if (perkView is IUrlAccessPerkView) {
                    perkView.setLaunchWebsiteListener(PerkClickAction(this, response, perk))
                    if (autoLaunchWebsite) {
                        // Runs before perkView.init() and before the listener is notified.
                        handleLaunch(response, perk)
                    }
                }
                if (perkView is ICodeAccessView) {
                    perkView.code = response.code
                }
                if (perkView is IReissuableAccessPerkView) {
                    perkView.setCanReissue(response.canReissue)
                    perkView.setCanReissueCodeOn(response.canReissueOn)
                    perkView.setGetNewCodeOnClickListener(MultiViewClickListener(this, 8))
                }
                if (perkView is IBarcodeAccessPerkView) {
                    perkView.barcodeImageUrl = response.codeImageUrl
                    perkView.codeDisplayType = response.codeDisplayType
                }
                if (perkView is IAccessViewAnalytics) {
                    perkView.channel = perk.channel
                    // A perk with no type is reported as ONLINE_GENERIC_CODE.
                    perkView.perkType = perk.type ?: PerkType.ONLINE_GENERIC_CODE
                }

                // init runs only after every field is set; overrides follow it and empty strings
                // are skipped, and the listener sees the fully configured view last.
                perkView.init()
                    perk.codeUsageOverride?.takeIf { it.isNotEmpty() }?.let { perkView.setCodeUsageOverride(it) }
                    perk.perkTopOverride?.takeIf { it.isNotEmpty() }?.let { perkView.setPerkTopOverride(it) }
                    perkViewListener?.onPerkViewCreated(perkView)
            } else {
                errorView?.showError(newCodeGenerated)
            }
        }
    }

    /**
     * Builds a "perk" event labelled with the subdomain. For example, generateNewCode(false)
     * passes (false, true) and gets both perkAccess=1 and perkReveal=1, while
     * generateNewCode(true) passes (true, false) and gets neither flag.
     */
    fun buildPerkEvent(action: String, isNewCode: Boolean, isReveal: Boolean) = AnalyticsEvent().apply {
        category = "perk"
        this.action = action
        label = perk?.subdomain ?: ""
        put("perkId", perk?.id ?: "")
        put("perkSubdomain", perk?.subdomain ?: "")
        put("partner", getPartnerName() ?: "")
        put("partnerId", getPartnerId() ?: "")
        put("perkDetail", getPerkDetail())
        // Every channel other than ONLINE, null included, is reported as "instore".
        put("perkChannel", if (perk?.channel == Channel.ONLINE) "online" else "instore")
        put("codesMode", if (PerkType.isCoded(perk?.type)) "coded" else "codeless")
        if (!isNewCode) {
            put("perkAccess", 1)
        }
        if (isReveal) {
            put("perkReveal", 1)
        }
    }

    /**
     * The new-code view appears before the connectivity check. When offline, only the connectivity
     * error is shown, with no request and no event. When online, the interactor receives the
     * subdomain and channel, reportError mirrors newCode, and resubscribe starts the request whose
     * result arrives through the callbacks.
     */
    fun generateNewCode(newCode: Boolean) {
        newCodeView?.showViewForGettingNewCode()
        newCodeGenerated = newCode
        if (!connectivityChecker.isConnected()) {
            errorView?.showInternetConnectivityError(newCodeGenerated)
        } else {
            codeInteractor.url = perk?.subdomain
            codeInteractor.channel = perk?.channel
            codeInteractor.reportError = newCode
            codeInteractor.resubscribe()
            if (newCodeGenerated) {
                analytics.sendEvent(buildPerkEvent("New Perk Code Generated", true, false))
            } else {
                analytics.sendEvent(buildPerkEvent("Perk Revealed", false, true))
            }
        }
    }

    /**
     * Shows the out-of-codes error and sends a "Perk Out Of Codes" event; its label is the partner
     * name, whereas buildPerkEvent uses the subdomain.
     */
    override fun dismissAccessView() {
        outOfCodesView?.showOutOfCodesError(newCodeGenerated)

        analytics.sendEvent(
            AnalyticsEvent(
                "category" to "perk",
                "action" to "Perk Out Of Codes",
                "label" to (getPartnerName() ?: ""),
                "perkId" to (perk?.id ?: ""),
                "perkSubdomain" to (perk?.subdomain ?: ""),
                "partner" to (getPartnerName() ?: ""),
                "partnerId" to (getPartnerId() ?: ""),
                "perkDetail" to getPerkDetail(),
                "perkChannel" to (if (perk?.channel == Channel.ONLINE) "online" else "instore"),
                "codesMode" to (if (PerkType.isCoded(perk?.type)) "coded" else "codeless")
            )
        )
    }

    override fun onPermissionError() {}

    /**
     * When no mode can be derived, a warning is logged and the generic error is shown with the
     * retryable flag. Otherwise the restricted view and a "Perk Restricted" event labelled with
     * mode.category are produced.
     */
    override fun showRestriction(retryable: Boolean, restriction: AccessRestriction?, ic: InstitutionClass?) {
        var mode = getRestrictionMode(restriction, ic)
        if (mode == null) {
            Logger.warn("Unable to determine restriction mode institution class was %s and access restriction was %s", ic, restriction)
            errorView?.showError(retryable)
        } else {
            this.restrictionView?.showRestrictedView(mode)
            analytics.sendEvent(
                AnalyticsEvent(
                    "category" to "perk",
                    "action" to "Perk Restricted",
                    "label" to mode.category,
                    "perkId" to (perk?.id ?: ""),
                    "perkSubdomain" to (perk?.subdomain ?: ""),
                    "partner" to (getPartnerName() ?: ""),
                    "partnerId" to (getPartnerId() ?: ""),
                    "perkDetail" to getPerkDetail(),
                    "perkChannel" to (if (perk?.channel == Channel.ONLINE) "online" else "instore"),
                    "codesMode" to (if (PerkType.isCoded(perk?.type)) "coded" else "codeless")
                )
            )
        }

    }

    /**
     * Order matters: institution class is checked first, so FURTHER_EDUCATION or HIGHER_EDUCATION
     * wins over any restriction. USER_NOT_A_STUDENT splits on user type. For example, restriction
     * USER_NOT_A_STUDENT with a null class and a graduate account yields
     * INELIGIBLE_ACCOUNT_GRADUATE_RESTRICTION, while a non-graduate account falls to the student
     * case. Unmatched input returns null.
     */
    private fun getRestrictionMode(restriction: AccessRestriction?, ic: InstitutionClass?): IneligibilityReason? {
        var isGraduate = accountStatus.getUserType() == UserType.GRADUATE
        return when {
            (ic == InstitutionClass.FURTHER_EDUCATION) -> IneligibilityReason.INELIGIBLE_INSTITUTION_RESTRICTION_NEEDS_FURTHER
            (ic == InstitutionClass.HIGHER_EDUCATION) -> IneligibilityReason.INELIGIBLE_INSTITUTION_RESTRICTION_NEEDS_HIGHER
            (restriction == AccessRestriction.USER_RESTRICTED) -> IneligibilityReason.INELIGIBLE_USER_RESTRICTION
            (restriction == AccessRestriction.USER_NOT_A_STUDENT && isGraduate) -> IneligibilityReason.INELIGIBLE_ACCOUNT_GRADUATE_RESTRICTION
            (restriction == AccessRestriction.USER_NOT_A_STUDENT) -> IneligibilityReason.INELIGIBLE_ACCOUNT_STUDENT_RESTRICTION
            (restriction == AccessRestriction.USER_NOT_STAFF) -> IneligibilityReason.INELIGIBLE_ACCOUNT_STAFF_RESTRICTION
            else -> null
        }
    }

    override fun onUserSuspended() {
        restrictionView?.showUserSuspended()
    }

    override fun onError(retryable: Boolean) {
        errorView?.showError(retryable)
    }

    override fun onUserTokenExpired() {
        restrictionView?.showUserTokenExpired()
    }

    override fun onUserUnableToRedeemPerks() {
        restrictionView?.showUserUnableToRedeemPerks()
    }

    override fun onPermissionDenied() {}

    override fun onPermissionGranted() {
        // With no stored response, the grant is ignored; a null perk is passed on as is.
        val accessResponse = response ?: return

        val currentPerk = perk
        val activity = context as Activity

        openPerkWebsite(accessResponse, currentPerk, activity)
    }

    /**
     * A null or blank launchUrl falls back to response.url. After launching, an explicit broadcast
     * goes to ReviewReceiver. The analytics bundle, holding the subdomain and current
     * connectivity, is sent only when the perk has a subdomain.
     */
    fun openPerkWebsite(response: AccessResponse, perk: Perk?, activity: Activity) {
        val onlineUrl = if (launchUrl.isNullOrBlank()) response.url else launchUrl ?: ""
        urlOpener.launch(activity, onlineUrl)
        Logger.debug("Notifying engagement for review prompt")
        val intent = Intent(activity, ReviewReceiver::class.java)
            .setAction("com.beldevel.TRIGGER_REVIEW_NOTIFICATION")

        activity.sendBroadcast(intent)

        perk?.subdomain?.let { subdomain ->
            Bundle().also {
                it.putString("subdomain", subdomain)
                it.putBoolean("has_connectivity", connectivityChecker.isConnected())
                analytics.sendEvent(FirebaseEvent.PERK_ACCESS_LAUNCH_WEBSITE, it)
            }
        }
    }

    fun handleLaunch(response: AccessResponse, perk: Perk?) {
        // Decide whether the link opens in the system browser or inside the app
        val defaultLinkBehaviour = if (redirectUrl.isNullOrBlank() && response.url.isBlank()) {
            LinkBehaviour.InApp to null
        } else {
            val accessRoutes = configRepository.updateLinkBehaviour(LinkBehaviourConfigLists())
            val accessInternalRedirect = configRepository.getAccessInternalRedirect("access_internal_redirect", AccessInternalRedirect())
            when {
                // Checks run in order, and the first match wins. A redirectUrl match opens
                // redirectUrl unchanged. A response.url match opens the URL from resolveLaunchUrl.
                // Otherwise a listed partner id also opens the resolved response.url.
                accessRoutes.systemBrowser.any { (redirectUrl ?: "").contains(it) } -> LinkBehaviour.SystemBrowser to redirectUrl
                accessRoutes.systemBrowser.any { response.url.contains(it) } -> LinkBehaviour.SystemBrowser to resolveLaunchUrl(urlResolver, response.url)
                (accessInternalRedirect.partnerIds.any { it == this.perk?.customerId ?: "" }) -> LinkBehaviour.SystemBrowser to resolveLaunchUrl(
                    urlResolver, response.url
                )
                else -> LinkBehaviour.InApp to null
            }
        }
        // Builds a routing deep link from the chosen behaviour and raw link; if context is null,
        // nothing opens.
        if (defaultLinkBehaviour.first == LinkBehaviour.SystemBrowser) {
            val currentContext = context

            val deepLink = RoutingDeepLinkBuilder().apply {
                defaultLinkBehaviour.first.let { behaviour -> linkBehaviour = behaviour }
                rawLink = defaultLinkBehaviour.second
            }.build()

            currentContext?.let { browserLauncher.handleDeepLink(it, deepLink) }

        } else if (response.hasRequiredPermissions()) {
            if (perk != null && permissionsView != null) {
                permissionsView?.showPermissionsScreen(response.releasedAttributes.required.toList(), perk, this)
            } else {
                Logger.warn("Permission request not executed")
            }
        } else {
            // With no permissions needed, the site opens directly, which requires context to be an
            // Activity.
            openPerkWebsite(response, perk, context as Activity)
        }
    }

}
