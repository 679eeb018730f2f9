package com.beldevel.perk.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import app.ui.text.setTextOrGone
import app.analytics2.FirebaseEvent
import app.extensions.sendEvent
import app.ui.util.findActivity
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.binding.PerkInfoCommonBinding
import app.binding.PerkRedeemBinding
import app.access.ui.ErrorView
import app.access.ui.NewCodeView
import app.access.ui.OutOfCodesErrorView
import app.access.ui.PermissionsView
import app.access.ui.PerkViewListener
import app.access.ui.RestrictedViewCallbacks
import com.beldevel.R
import com.beldevel.access.models.PerkType
import com.beldevel.access.views.PerkAccessTermsView
import com.beldevel.analytics.AnalyticsEvent
import support.launchSupport
import com.beldevel.perk.models.Perk
import com.beldevel.perk.models.PerkViewErrorModel
import app.di.AppInjector
import access.accessViewInjector
import app.ui.util.setButtonDescription
import javax.inject.Inject
import app.perk.access.AccessPerkPresenter
import app.dialogs.ShareItem
import app.theme.ThemeVariantResolver

/**
 * Custom layout for a perk's redemption screen. It implements the presenter's callback interfaces,
 * so AccessPerkPresenter can switch it between the spinner, code, error and out-of-codes states.
 */
class PerkRedeemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), OutOfCodesErrorView, ErrorView, PerkViewListener,
    NewCodeView, OutOfCodesView.OnOutOfCodesRetryListener {

    /**
     * Assigned once in init from the inflated layout. Every view accessor at the bottom reads
     * through it, so none of them may be used before init has bound it.
     */
    private val binding: PerkRedeemBinding

    /**
     * Lateinit, so it is usable only after the inject call in init. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var perkRedeemViewViewModel: AccessPerkPresenter

    @Inject
    lateinit var userThemeProvider: ThemeVariantResolver

    /**
     * Injection has to run before anything else in init, because the presenter block below
     * dereferences the injected lateinit field.
     */
    init {
        AppInjector.from(context).inject(this)
        // Because this view is passed as the root, the layout is attached to this view, and the
        // returned root is what the binding wraps.
        val view = inflate(context, R.layout.perk_redeem_view, this)
        binding = PerkRedeemBinding.bind(view)

        // Routes the out-of-codes view's retry action to onOutOfCodesRetry, which then calls
        // retryGettingCode.
        outOfCodesView.onOutOfCodesRetryListener = this
        // Registers this instance in all four presenter callback slots and hands it the context.
        // The show and onPerkViewCreated callbacks below are therefore invoked on this view.
        perkRedeemViewViewModel.also {
            it.perkViewListener = this
            it.errorView = this
            it.outOfCodesView = this
            it.newCodeView = this
            it.context = context
        }
    }

    /**
     * Hides the divider only when the perk has no terms text, no terms URL and no negative key
     * terms. A null perk makes the first two checks count as empty.
     */
    private fun hideHorizontalRuleIfNeeded() {
        if (perkRedeemViewViewModel.perk?.perkTermsText.isNullOrEmpty() &&
            perkRedeemViewViewModel.perk?.perkTermsUrl.isNullOrEmpty() &&
            !perkRedeemViewViewModel.hasNegativeKeyTerms()) {
            binding.horizontalRule.visibility = GONE
        }
    }

    /**
     * Requests a code only on the first activation and passes false as the test-account flag.
     * Later calls skip generation but still publish the share item and resend both analytics
     * events.
     */
    fun activateView() {
        val viewModel = perkRedeemViewViewModel
        if (!viewModel.isActivated) {
            viewModel.generateNewCode(false)
            viewModel.isActivated = true
        }
        val accessedEvent = viewModel.buildPerkEvent("Perk Accessed", false, false)

        // Event reported when the user shares this perk
        val shareEvent = AnalyticsEvent(
            "perkId" to (viewModel.perk?.id ?: ""),
            "benefitId" to (viewModel.perk?.id ?: ""),
            "benefitType" to "perk",
            "partner" to (viewModel.getPartnerName() ?: ""),
            "partnerId" to (viewModel.getPartnerId() ?: "")
        )
        shareEvent.category = "perk"
        shareEvent.action = "Benefit Shared"
        shareEvent.label = viewModel.perk?.subdomain ?: ""
        // Pushes the share text, link, share event and message onto the presenter's subject.
        // Missing perk fields become empty strings rather than nulls.
        viewModel.shareItemSubject.onNext(
            ShareItem(
                viewModel.perk?.perkText ?: "",
                "https://www.perkshare.example/perks/${viewModel.perk?.id}",
                shareEvent,
                viewModel.perk?.perkShareInfo?.message ?: ""
            )
        )
        viewModel.analytics.sendEvent(accessedEvent)

        // The Firebase bundle may carry null subdomain and channel values. perk_type falls back to
        // the ONLINE_GENERIC_CODE value when the perk or its type is null.
        val bundle = Bundle()
        bundle.putString("subdomain", viewModel.perk?.subdomain)
        bundle.putString("channel", viewModel.perk?.channel?.toAnalyticsString())
        bundle.putInt("perk_type", viewModel.perk?.type?.value ?: PerkType.ONLINE_GENERIC_CODE.value)
        viewModel.analytics.sendEvent(FirebaseEvent.PERK_ACCESS_CHANNEL_VIEWED, bundle)
    }

    /**
     * Builds a new AnimatorSet on every read, so each access returns a fresh, unstarted set. The
     * progress bar shrinks from scale 1 to 0 in 300 ms, then the perk container fades from alpha 0
     * to 1 in 300 ms, for 600 ms in total.
     */
    val animatorSet: AnimatorSet
        get() {
            val animatorSet = AnimatorSet()
            val scaleDownX = ObjectAnimator.ofFloat(progressBar, SCALE_X, 1f, 0f)
            val scaleDownY = ObjectAnimator.ofFloat(progressBar, SCALE_Y, 1f, 0f)
            val scaleDown = AnimatorSet()
            scaleDown.playTogether(scaleDownX, scaleDownY)
            scaleDown.duration = 300
            val perkAnimator = ObjectAnimator.ofFloat(perkContainer, ALPHA, 0f, 1f)
            perkAnimator.duration = 300

            animatorSet.playSequentially(scaleDown, perkAnimator)
            animatorSet.startDelay = 0
            // The listener sits on the fade step only. The container, left invisible by
            // onPerkViewCreated, becomes visible as the fade begins, and the progress bar is
            // removed once the fade ends.
            perkAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    perkContainer.visibility = VISIBLE
                }

                override fun onAnimationEnd(animator: Animator) {
                    progressBar.visibility = View.GONE
                    perkContainer.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {}
            })
            return animatorSet
        }


    /**
     * Subscribes on every attach, paired with the cancel in onDetachedFromWindow, so the code
     * subscription lasts only while the view is in a window. The spinner shows until a code view
     * arrives.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        perkRedeemViewViewModel.codeInteractor.subscribeToSubject()
        progressBar.visibility = View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        perkRedeemViewViewModel.codeInteractor.cancelSubscription()
    }

    /**
     * Receives the view for the generated code and appends it to the access container. It then
     * sets up terms, known issues and info texts before revealing the content with the animation.
     */
    override fun onPerkViewCreated(view: View) {
        binding.accessContainer.addView(view)
        perkInfoCommonBinding.perkViewPerkDescriptionText.isGone = true
        perkAccessTermsView.setup()
        hideHorizontalRuleIfNeeded()
        val currentVariant = userThemeProvider.currentVariant()
        binding.perkAccessSupport.setOnClickListener {
            context.findActivity()?.let { launchSupport(it) }
        }
        // Sets the support button's accessible description from a string resource.
        binding.perkAccessSupport.setButtonDescription(context.getString(2131886374))
        positiveTermsView.userTheme = currentVariant

        // Without a terms URL the terms button is hidden; otherwise the URL is passed on.
        val hasPerkTermsUrl = perkRedeemViewViewModel.hasPerkTermsUrl()
        if (!hasPerkTermsUrl) {
            perkAccessTermsView.setTermsButtonVisibility(View.GONE)
        } else {
            perkAccessTermsView.setTermsUrl(perkRedeemViewViewModel.perk?.perkTermsUrl)
        }
        if (perkRedeemViewViewModel.hasPerkTerms()) perkAccessTermsView.setTermsText(perkRedeemViewViewModel.perk?.perkTermsText)
        if (perkRedeemViewViewModel.hasNegativeKeyTerms()) {
            perkAccessTermsView.setNegativeTerms(perkRedeemViewViewModel.perk?.negativeKeyTerms ?: emptyList())
            perkAccessTermsView.isVisible = true
        }
        // The whole terms view is hidden only when all three kinds of terms are absent. It is set
        // visible explicitly only in the negative-terms case.
        if (!perkRedeemViewViewModel.hasPerkTerms() && !perkRedeemViewViewModel.hasPerkTermsUrl() &&
            !perkRedeemViewViewModel.hasNegativeKeyTerms()) {
            perkAccessTermsView.isGone = true
        }
        // Positive terms are bound and shown only when the list is non-empty; a null perk or list
        // hides the view.
        if (perkRedeemViewViewModel.perk?.positiveKeyTerms.isNullOrEmpty()) {
            positiveTermsView.isGone = true
        } else {
            positiveTermsView.bindPositiveTerms(perkRedeemViewViewModel.perk?.positiveKeyTerms ?: emptyList())
            positiveTermsView.isVisible = true
        }
        // Known issues are marked important when the perk is disabled, and also when no perk has
        // been set.
        perkKnownIssuesView.setImportant(perkRedeemViewViewModel.perk?.isDisabled ?: true)
        perkKnownIssuesView.setPerkKnownIssues(perkRedeemViewViewModel.perk?.knownIssues)

        // Missing values are passed as empty strings so setTextOrGone never receives null.
        setTextOrGone(perkInfoCommonBinding.flagText, perkRedeemViewViewModel.perk?.flagText ?: "")
        setTextOrGone(perkInfoCommonBinding.infoText, perkRedeemViewViewModel.perk?.info ?: "")
        setTextOrGone(perkInfoCommonBinding.validityText, perkRedeemViewViewModel.perk?.validity ?: "")

        // Invisible keeps the container in layout while hidden from view. Posting defers the
        // animation until after the pending layout pass that includes the newly added code view.
        perkContainer.isInvisible = true
        perkContainer.post {
            animatorSet.start()
        }
    }

    /**
     * Clears both error views and shows the spinner before asking the presenter for a new code.
     * The error retry actions and the out-of-codes retry all come through here.
     */
    fun retryGettingCode(isTestAccount: Boolean) {
        outOfCodesView.visibility = View.GONE
        perkRedeemErrorView.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        perkRedeemViewViewModel.generateNewCode(isTestAccount)
    }

    /**
     * @param onAccessRestrictedListener
     * Receive alerts when the views show an error.
     */
    fun setOnPerkRedeemViewError(onAccessRestrictedListener: RestrictedViewCallbacks) =
        with(perkRedeemViewViewModel) { restrictionView = onAccessRestrictedListener }

    /**
     * @param permissionRequired
     * Receive alerts when a view is asking for permission to do something
     */
    fun setOnPermissionRequired(permissionRequired: PermissionsView) {
        // Stored on the presenter, which decides when to ask for permissions.
        perkRedeemViewViewModel.permissionsView = permissionRequired
    }

    /**
     * Stores the perk and launch options on the presenter, which activateView and
     * onPerkViewCreated later read. Without this call those methods see a null perk and fall back
     * to empty or default values.
     */
    fun setPerk(
        perk: Perk,
        launchUrl: String?,
        autoLaunchWebsite: Boolean,
        redirectUrl: String?
    ) {
        perkRedeemViewViewModel.also {
            it.perk = perk
            it.launchUrl = launchUrl
            it.autoLaunchWebsite = autoLaunchWebsite
            it.redirectUrl = redirectUrl
        }
        // The out-of-codes view gets its own reference to the same perk.
        outOfCodesView.setPerk(perk)
    }

    /**
     * Generic failure path: hides the spinner and shows the error view. Its retry action calls
     * retryGettingCode with the same test-account flag it was given.
     */
    override fun showError(isTestAccount: Boolean) {
        val model = PerkViewErrorModel(
            R.string.error_view_error,
            R.string.error_perk_redeem_tech,
            R.string.error_view_retry,
            {
                retryGettingCode(isTestAccount)
            }
        )
        progressBar.visibility = View.GONE
        perkRedeemErrorView.bind(model)
        perkRedeemErrorView.visibility = View.VISIBLE
    }

    /**
     * Same flow as showError, using the disconnect title and message.
     */
    override fun showInternetConnectivityError(isTestAccount: Boolean) {
        val model = PerkViewErrorModel(
            R.string.error_view_disconnect,
            R.string.error_perk_redeem_connect,
            R.string.error_view_retry,
            { retryGettingCode(isTestAccount) }
        )
        progressBar.visibility = View.GONE
        perkRedeemErrorView.bind(model)
        perkRedeemErrorView.visibility = View.VISIBLE
    }

    /**
     * Delegates display to the out-of-codes view, passing the test-account flag through for its
     * retry.
     */
    override fun showOutOfCodesError(isTestAccount: Boolean) {
        progressBar.visibility = View.GONE
        outOfCodesView.show(isTestAccount)
    }

    /**
     * Resets the screen before a new code is fetched. The scale is restored to 1 because the
     * reveal animation left the progress bar at scale 0, and old code views are removed so the
     * next onPerkViewCreated adds a single child.
     */
    override fun showViewForGettingNewCode() {
        perkContainer.visibility = View.GONE
        progressBar.scaleX = 1f
        progressBar.scaleY = 1f
        progressBar.visibility = View.VISIBLE
        binding.accessContainer.removeAllViews()
    }

    /**
     * Out-of-codes retry shares the same reset-and-request path as the error views.
     */
    override fun onOutOfCodesRetry(isTestAccount: Boolean) {
        retryGettingCode(isTestAccount)
    }

    /**
     * These accessors resolve through the binding on each call rather than caching views.
     */
    private val outOfCodesView: OutOfCodesView
        get() = binding.perkRedeemViewOutOfCodes

    private val perkRedeemErrorView: PerkRedeemErrorView
        get() = binding.perkRedeemViewErrorView

    private val perkInfoCommonBinding: PerkInfoCommonBinding
        get() = binding.perkInfoViewCommon

    private val positiveTermsView: PositiveTermsView
        get() = binding.perkInfoViewCommon.perkViewPerkPositiveTerms

    /**
     * Public, along with progressBar, because the animatorSet getter animates both.
     */
    val perkContainer: LinearLayout
        get() = binding.perkRedeemViewPerkContainer

    val progressBar: ProgressBar
        get() = binding.perkRedeemViewProgress

    private val perkAccessTermsView: PerkAccessTermsView
        get() = binding.perkAccessTerms

    private val perkKnownIssuesView: PerkKnownIssuesView
        get() = binding.perkAccessPerkKnownIssues
}

/** Members injection through the access sub-component (AccessViewInjector.injectPerkRedeemView). */
fun app.AppComponent.inject(target: PerkRedeemView) = accessViewInjector().injectPerkRedeemView(target)
