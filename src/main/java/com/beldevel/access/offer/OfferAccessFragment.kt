/*
 * Shows one offer's access details. It reads the offer id from the host activity's intent, asks
 * the view model to load it, and observes the loading, error, partner and offer live data to
 * switch between progress, out-of-codes, error and offer views. When an offer arrives, a view
 * class chosen by offer type is built, given the offer and its code, and put into the access
 * container, and a share item is pushed to the view model. The error view's retry and the
 * out-of-codes retry both go through loadOffer. Unverified, failed or cancelled authentication
 * finishes the host activity.
 */
package com.beldevel.access.offer

import access.accessViewInjector
import androidx.lifecycle.lifecycleScope
import com.beldevel.base.FragmentViewBindingDelegate
import android.content.Context
import android.os.Bundle
import android.view.View
import android.content.Intent
import androidx.lifecycle.map
import support.launchSupport
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.base.AuthenticationListener
import app.base.ToolbarFragment
import com.beldevel.R
import com.beldevel.databinding.FragmentOfferRedeemBinding
import com.beldevel.deeplinking.models.InAppMessageLocation
import com.beldevel.perk.models.PerkViewErrorModel
import com.beldevel.perk.views.OutOfCodesView
import app.perk.access.CustomTabsLauncher
import deeplink.LinkHandler
import app.ui.util.getStringSafe
import app.ui.util.setButtonDescription
import app.di.AppInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.viewmodel.ViewModelFactory

class OfferAccessFragment : ToolbarFragment(R.layout.fragment_offer_redeem), AuthenticationListener,
                            OutOfCodesView.OnOutOfCodesRetryListener {

    override fun onLoginSuccess() = Unit

    override fun onRegistrationSuccess() = Unit

    override fun onVerifiedOrComplete() = Unit

    override fun onUserUnverified() {
        activity?.finish()
    }

    override fun onAuthenticationError() {
        activity?.finish()
    }

    override fun onAuthenticationCancelled() {
        activity?.finish()
    }

    private val binding by FragmentViewBindingDelegate(this, FragmentOfferRedeemBinding::bind)

    private val viewModel by viewModels<OfferAccessViewModel> { viewModelFactory }

    /**
     * The id is read once, on first use. A missing extra gives an empty string, and that empty
     * string is still passed to loadOffer.
     */
    private val offerId: String by lazy {
        activity?.intent?.getStringExtra("OFFER_ID") ?: ""
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var deepLinkRouter: LinkHandler

    @Inject
    lateinit var customTabsLauncher: CustomTabsLauncher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load starts before the observers below are registered. LiveData hands each new
        // observer its latest value, so an early result still reaches them.
        viewModel.loadOffer(offerId)

        with(binding.accessShareButton) {
            setTextVisible(true)
            setButtonDescription(context.getStringSafe(2131888594))
            applyChanges()
        }

        viewModel.loadingLiveData
            .observe(viewLifecycleOwner) { isLoading ->
                binding.accessRedeemView.perkRedeemViewProgress.visibility =
                    if (isLoading == true) View.VISIBLE else View.GONE
            }

        // errorKey drives two views. The sentinel "OUT_OF_CODES_RESULT" shows the out-of-codes
        // view, any other non-null key shows the generic error, and null shows neither.
        viewModel.errorKey.map { it == "OUT_OF_CODES_RESULT" }
            .observe(viewLifecycleOwner) { isOutOfCodes ->
                binding.accessRedeemView.perkRedeemViewOutOfCodes.visibility =
                    if (isOutOfCodes == true) View.VISIBLE else View.GONE
            }

        // Both the partner and the offer emissions call trackScreenName, because the name needs
        // the offer and the extras need the partner. Whichever arrives last sends both.
        viewModel.partnerLiveData
            .observe(viewLifecycleOwner) { trackScreenName() }

        viewModel.offerLiveData
            .observe(viewLifecycleOwner) { it?.let(::showOffer); trackScreenName() }

        viewModel.errorKey.map { it != null && it != "OUT_OF_CODES_RESULT" }
            .observe(viewLifecycleOwner) { hasError ->
                if (hasError == true) showError()
            }

        binding.accessRedeemView.perkAccessSupport
            .setOnClickListener { activity?.let { launchSupport(it) } }

        binding.accessRedeemView.perkAccessSupport
            .setButtonDescription(context.getString(2131886374))

    }

    /**
     * Injecting before super.onAttach means viewModelFactory is set before the viewModels delegate
     * is first read in onViewCreated.
     */
    override fun onAttach(context: Context) {
        AppInjector.from(context).inject(this)

        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()

        val model = viewModel
        val deepLinkListener = model.deepLinkListener
        // The deep link listener gets the current context on every resume, before any message is shown.
        deepLinkListener.context = context
        // The message shown is the one for the Offer location.
        model.inAppMessageHelper.showInAppMessage(deepLinkListener, InAppMessageLocation.Offer)
    }

    /**
     * Stale error views are hidden and the progress view is shown before each reload. Both retry
     * paths call this method.
     */
    private fun loadOffer() {
        binding.accessRedeemView.perkRedeemViewOutOfCodes.visibility = View.GONE
        binding.accessRedeemView.perkRedeemViewErrorView.visibility = View.GONE
        binding.accessRedeemView.perkRedeemViewProgress.visibility = View.VISIBLE

        viewModel.loadOffer(offerId)
    }

    /**
     * Nothing is sent until an offer is loaded. If the partner is still missing, its name and id
     * go into the extras as empty strings.
     */
    fun trackScreenName() {
        val partner = viewModel.partnerLiveData.value
        val model = viewModel
        val screenName = model.offerLiveData.value
            ?.let { offer -> "Offer Access - ${offer.partnerName} - ${offer.title} - ${model.offerId}" }
            ?.takeIf { it.isNotBlank() }
        if (screenName != null) {
            broadcaster.sendIntent(
                Intent("com.beldevel.TRACK_SCREEN_NAME_EVENT")
                    .putExtra("screenName", screenName)
                    .putExtra("extras", hashMapOf<String, Any>(
                        "partner" to (partner?.name ?: ""),
                        "partnerId" to (partner?.id ?: "")
                    ))
            )
        }
    }

    /** Puts the offer's access view (its code) and description on the sheet, as the offer observer (type 0) of app.listeners.ObserverDispatcher does. */
    private fun showOffer(offer: app.listeners.Offer) {
        // The class is instantiated through its constructor that takes a single Context. A class
        // without that constructor throws NoSuchMethodException.
        val view = com.beldevel.access.models.OfferViewType.lookupView(offer.offerAccessResponse.offerType)
            .getConstructor(Context::class.java).newInstance(context)
        view.bind(offer, null)
        // The code is set only when it is non-blank and the view implements ICodeAccessView. This
        // happens after bind and before init.
        offer.offerAccessResponse.code?.takeIf { it.isNotBlank() }?.let { (view as? com.beldevel.access.views.ICodeAccessView)?.code = it }
        view.init()
        // Existing children are cleared first, so a reload replaces the access view instead of
        // adding a second one.
        binding.accessRedeemView.accessContainer.run { removeAllViews(); addView(view) }
        binding.accessRedeemView.perkInfoViewCommon.perkViewPerkDescriptionText.text = offer.description
        // The offer to share, with its analytics event, for the sheet's share button.
        val analyticsEvent = com.beldevel.analytics.AnalyticsEvent()
        analyticsEvent.put("category", "offer")
        analyticsEvent.put("action", "Benefit Shared")
        analyticsEvent.put("label", offer.partnerName)
        analyticsEvent.put("offerId", offer.id)
        analyticsEvent.put("offerName", offer.title)
        analyticsEvent.put("benefitId", offer.id)
        analyticsEvent.put("benefitType", "offer")
        analyticsEvent.put("partner", offer.partnerName)
        analyticsEvent.put("partnerId", offer.partnerId)
        // The offer title is passed both as the first and the last argument of the share item.
        viewModel.share.onNext(app.dialogs.ShareItem(offer.title, "https://www.student-deals.example/offers/${offer.id}", analyticsEvent, offer.title))
    }

    private fun showError() {
        binding.accessRedeemView.perkRedeemViewProgress
            .visibility = View.GONE

        // The error view's action is wired to loadOffer, so that action reloads the same offer.
        binding.accessRedeemView.perkRedeemViewErrorView.bind(
            PerkViewErrorModel(2131887338, 2131887337, 2131886691) { loadOffer() }
        )

        binding.accessRedeemView.perkRedeemViewErrorView.visibility = View.VISIBLE
    }

    /**
     * The retry flag is ignored; every call reloads.
     */
    override fun onOutOfCodesRetry(retry: Boolean) {
        loadOffer()
    }
}

/** Members injection through the access sub-component (AccessViewInjector.injectOfferAccessFragment). */
fun app.AppComponent.inject(target: OfferAccessFragment) = accessViewInjector().injectOfferAccessFragment(target)
