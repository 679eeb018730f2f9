/*
 * Handles LiveData updates for five screens: type picks the branch and how target and the value
 * are cast, so a mismatch throws ClassCastException. Type 0 renders an Offer in
 * OfferAccessFragment: it builds the access view by reflection, fills in the surrounding texts and
 * the reveal animator, and then sets up share data and a partner-logo link. Type 2 forwards a
 * transition flag, 3 closes the reporting dialog when a spacer item arrives, and the remaining
 * types toggle loading indicators.
 */
package app.listeners

import android.content.Context
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.beldevel.access.models.OfferViewType
import com.beldevel.access.models.getCodeOfferType
import com.beldevel.access.offer.IOffer
import com.beldevel.access.offer.OfferAccessFragment
import com.beldevel.access.views.AbstractAccessView
import com.beldevel.access.views.AccessAnimatorHelper
import com.beldevel.access.views.IBarcodeAccessPerkView
import com.beldevel.access.views.ICodeAccessView
import com.beldevel.access.views.ICodeOfferAccessView
import com.beldevel.access.views.IUrlAccessPerkView
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.competitions.CompetitionFragment
import com.beldevel.pages.views.page.PartnerPageFragment
import com.beldevel.reporting.ui.ReportingActivity
import app.reporting2.ReportingCommentFragment
import app.viewbinding2.ScrollButtonBinding
import app.dialogs.ShareItem
import app.ui.actions.ActionRunnable
import access.ui.ContentType
import logging.Logger
import reporting.ReportingItem
import reporting.ReportingSpacerItem

// Shared observer; [type] selects which screen's handler runs for [target].
class ObserverDispatcher(val target: Any, val type: Int) : Observer<Any?> {
    override fun onChanged(param: Any?) {
        when (this.type) {
            0 -> {
                (target as OfferAccessFragment).run {
                    // The emitted value must be an Offer, and the logo is loaded only when the
                    // partner has a logo URL.
                    val offer = param as Offer
                    offer.partner.logoImageUrl?.let {
                        binding.partnerLogo.loadImageFromUrl(it)
                    }
                    val offerAccessResponse = offer.offerAccessResponse
                    @Suppress("UNCHECKED_CAST")
                    runCatching {
                        // The view class comes from offerType and needs a constructor that takes a
                        // Context. Any exception from the lookup, the instantiation or the cast is
                        // logged and shows the error state, which skips all view setup, while the
                        // steps after the fold still run.
                        OfferViewType.lookupView(offerAccessResponse.offerType)
                                .getConstructor(Context::class.java)
                                .newInstance(context) as AbstractAccessView<IOffer>
                    }.fold(
                            onFailure = {
                                Logger.e(it, "Error when creating access view for $offer")
                                showError()
                            },
                            onSuccess = { view ->
                                view.bind(offer, null)
                                offerAccessResponse.code?.takeIf { it.isNotBlank() }?.let {
                                    (view as? ICodeAccessView)?.setCode(it)
                                }
                                getCodeOfferType(offerAccessResponse)?.let {
                                    (view as? ICodeOfferAccessView)?.setCodeOfferType(it)
                                }
                                (view as? IUrlAccessPerkView)?.let {
                                    // Each optional interface is applied only if the created view
                                    // implements it. Website launch is enabled only for a
                                    // non-blank URL, but the handler is attached either way.
                                    it.setLaunchWebsiteEnabled(!offerAccessResponse.url.isNullOrBlank())
                                    it.setLaunchWebsiteListener(OfferLinkClickHandler(this, offer))
                                }
                                (view as? IBarcodeAccessPerkView)?.let {
                                    it.barcodeImageUrl = offerAccessResponse.codeImageUrl
                                    it.setCodeDisplayType(ContentType.TEXT)
                                }
                                view.init()
                                binding.accessRedeemView.accessViewContainer.run {
                                    // Clearing first means a repeated emission replaces the
                                    // previous access view rather than stacking beside it, and
                                    // init has already run before the view is attached.
                                    removeAllViews()
                                    addView(view)
                                }
                                androidx.appcompat.widget.e_2.i0(
                                        binding.accessRedeemView.common.descriptionText,
                                        offer.description
                                )
                                binding.accessRedeemView.termsView.setup()
                                binding.accessRedeemView.termsView.binding.extraSection.isVisible = false
                                offer.termsAndConditions.takeIf(String::isNotBlank)
                                        ?.let(binding.accessRedeemView.termsView::setTermsText)
                                offer.knownIssues.let {
                                    // The known issues are flagged important only when the list
                                    // has entries, and the list is set in every case.
                                    binding.accessRedeemView.knownIssuesView.setImportant(!it.isNullOrEmpty())
                                    binding.accessRedeemView.knownIssuesView.setKnownIssues(it)
                                }
                                val perkFlagText = binding.accessRedeemView.common.perkViewPerkFlagText
                                perkFlagText.isVisible = false
                                androidx.appcompat.widget.e_2.i0(
                                        binding.accessRedeemView.common.titleText,
                                        offer.title
                                )
                                androidx.appcompat.widget.e_2.i0(
                                        binding.accessRedeemView.common.validityText,
                                        offer.validity
                                )
                                AccessAnimatorHelper.createAccessAnimator(
                                        binding.accessRedeemView.animatorSource,
                                        binding.accessRedeemView.animatorTarget
                                ).also {
                                    // The target is hidden up front, and the animator, wrapped in
                                    // ActionRunnable, is posted to the target's queue so it runs
                                    // after this callback rather than during it.
                                    binding.accessRedeemView.animatorTarget.isInvisible = true
                                    binding.accessRedeemView.animatorTarget.post(ActionRunnable(it, 2))
                                }
                            }
                    )

                    // This runs after the fold, so sharing is set up even when the access view
                    // failed. offerId and benefitId both carry offer.id, and label and partner
                    // both carry the partner name.
                    val analyticsEvent = AnalyticsEvent()
                    analyticsEvent.put("category", "offer")
                    analyticsEvent.put("action", "Benefit Shared")
                    analyticsEvent.put("label", offer.partnerName)
                    analyticsEvent.put("offerId", offer.id)
                    analyticsEvent.put("offerName", offer.title)
                    analyticsEvent.put("benefitId", offer.id)
                    analyticsEvent.put("benefitType", "offer")
                    analyticsEvent.put("partner", offer.partnerName)
                    analyticsEvent.put("partnerId", offer.partnerId)
                    // Each emission pushes one ShareItem, with the title as its first and last
                    // argument and a link ending in the offer's id.
                    viewModel.share.onNext(
                            ShareItem(
                                    offer.title,
                                    "https://www.student-deals.example/offers/${offer.id}",
                                    analyticsEvent,
                                    offer.title
                            )
                    )
                    binding.partnerLogo.setOnClickListener(ClickDispatcher(offer, 0))
                    binding.partnerLogo.contentDescription = "${offer.partnerName} icon - go to partner page button"
                    // Called last, once per emission, whether or not the access view was built.
                    trackScreenName()
                }
            }
            1 -> (target as CompetitionFragment).run {
                // When loading, the content and error containers become invisible but keep their
                // space, and the retry listener is removed. When not loading, only the progress
                // indicator changes, becoming gone.
                val loading = param as Boolean
                if (loading) {
                    binding.competitionContainer.isInvisible = true
                    binding.competitionErrorContainer.isInvisible = true
                    binding.retryButton.setOnClickListener(null)
                }
                binding.contentLoadingProgress.isGone = !loading
            }
            2 -> (target as PartnerPageFragment).onTransitioned(param as Boolean)
            3 -> (target as ReportingCommentFragment).run {
                // A null value or any item other than a ReportingSpacerItem does nothing. A spacer
                // dismisses the ReportingActivity dialog, if there is one, and then passes this
                // fragment to e_2.f.
                val spacer = param as ReportingItem?
                if (spacer is ReportingSpacerItem) {
                    ((activity as? ReportingActivity)?.dialog)?.dismiss()
                    com.google.android.play.core.appupdate.e_2.f(this)
                }
            }
            else -> (target as ScrollButtonBinding).run {
                // Every unmatched type lands here, and the recycler and the progress bar are
                // toggled oppositely, so exactly one of them is visible.
                val loading = param as Boolean
                content.onboardingPartnerSelectionRecycler.isVisible = !loading
                content.progressBar.isVisible = loading
            }
        }
    }
}
