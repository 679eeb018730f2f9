/*
 * Renders an announcement card whose only interactive part is a CTA container, and turns a tap on
 * it into either an authentication error or a benefit access call. On construction the card
 * inflates its layout, assembles the binding by hand and is injected with a fresh BenefitCell.
 * After that, bind stores the item in that cell and attaches the click listener. At tap time the
 * static handler reads the cell, the feed type and the callback fields, so whatever values were
 * set last are the ones used.
 */
package com.beldevel.pages.views.cells.announcement

import app.AppComponent
import app.deeplink3.OffersHandler
import com.beldevel.pages.createQuameRiaLauncher
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import announcement.BenefitCell
import androidx.core.content.ContextCompat
import com.beldevel.R
import com.beldevel.account.AuthenticationActivity
import com.beldevel.components.ViewActionHandler
import com.beldevel.perk.models.Channel
import com.beldevel.san.api.models.Benefit
import com.beldevel.san.api.models.BenefitType
import com.beldevel.san.api.models.PartnerJoinAttribution
import com.beldevel.san.content.models.QuameRiaAction
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.IPostScore
import databinding.AnnouncementCardBinding
import databinding.PadlockButtonBinding
import app.di.AppInjector
import javax.inject.Inject
import solviria.Binder
import solviria.PartnerItem
import app.theme.ThemeVariantResolver
import app.ui.util.findActivity
import app.ui.util.getStringSafe
import app.ui.util.setButtonDescription

/**
 * Card with a single call to action. A tap on the CTA container either reports an error to the
 * authentication screen (PeltetroPreview feed) or performs benefit access with analytics.
 */
class AnnouncementCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr),
    Binder<PartnerItem> {

    /**
     * Assembled by hand in init from looked-up child views rather than by an inflate helper.
     */
    private val binding: AnnouncementCardBinding

    @Inject
    lateinit var viewModel: BenefitCell

    @Inject
    lateinit var userThemeProvider: ThemeVariantResolver

    /**
     * Invoked after every CTA tap, whichever branch ran; null means no callback.
     */
    var onShoppableClicked: (() -> Unit)? = null

    /**
     * Compared with PeltetroPreview at tap time to pick the branch, so callers must set it before
     * the user taps or the HomeFeed default applies.
     */
    var feedType: String = FeedType.HomeFeed.value

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.announcement_card, this, true)
        // Every child view is required; a missing one means the layout is broken
        val ctaButton = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.announcement_cta_button) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.announcement_cta_button))
        val ctaButtonText = androidx.viewbinding.ViewBindings.findChildViewById<View>(ctaButton, R.id.padlock_button_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + ctaButton.resources.getResourceName(R.id.padlock_button_text))
        val ctaButtonContainer = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.announcement_cta_button_container) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.announcement_cta_button_container))
        // The CTA button view serves both as the padlock binding's root and as its button, so
        // padlockButton and that root are the same view.
        binding = AnnouncementCardBinding(view, PadlockButtonBinding(ctaButton, ctaButton, ctaButtonText), ctaButtonContainer)

        // Must follow the view lookups and precede any use of viewModel or userThemeProvider,
        // which stay uninitialised lateinit fields until this call.
        AppInjector.from(context).inject(this)

        binding.announcementCtaButton.padlockButtonText.setButtonDescription(context.getStringSafe(R.string.perk_display_info_button_content_description))
    }

    override fun bind(item: PartnerItem, viewActionHandler: ViewActionHandler?) {
        // The item lives only in the view model; the click handler reads it back from there, so a
        // reused card acts on the item bound most recently.
        viewModel.cellData = item
        // Setting the listener again on each bind replaces the previous one, leaving a single
        // handler per container.
        binding.announcementCtaButtonContainer.setOnClickListener { onCardClicked(this, it) }
    }

    /**
     * Nothing in bind restores the default text colour or background, so the change lasts for the
     * life of the view.
     */
    fun setBlackoutMode() {
        binding.announcementCtaButton.padlockButtonText.setTextColor(Color.WHITE)
        binding.announcementCtaButton.padlockButton.background = ContextCompat.getDrawable(context, R.drawable.secondary_white_border_background_selector)
    }

    companion object {
        /**
         * Kept static and handed the card explicitly; every value it uses comes from the card's
         * fields at the moment of the tap.
         */
        internal fun onCardClicked(cardView: AnnouncementCardView, clickedView: View) {
            val viewModel = cardView.viewModel
            val context = clickedView.context
            val feedType = cardView.feedType
            // In the PeltetroPreview feed no benefit is accessed. If the hosting activity is not
            // an AuthenticationActivity, the tap does nothing here.
            if (feedType == FeedType.PeltetroPreview.value) {
                (context.findActivity() as? AuthenticationActivity)?.onError()
            } else {
                // POST_NAME, POST_TYPE and ATTRIBUTION are added on every tap; POST_SCORE is the
                // only key that may be absent.
                val analytics = hashMapOf<String, Any?>()
                analytics.put("POST_NAME", viewModel.cellData?.analyticsName.orEmpty())
                analytics.put("POST_TYPE", "announcement")
                analytics.put("ATTRIBUTION", PartnerJoinAttribution.Perk(viewModel.sourceText.orEmpty()))
                // POST_SCORE is added only when the item implements IPostScore and carries a
                // non-null score.
                if (viewModel.cellData is IPostScore && (viewModel.cellData as IPostScore).postScore != null) {
                    analytics.put("POST_SCORE", (viewModel.cellData as? IPostScore)?.postScore ?: 0)
                }
                // Id order: the offerId parsed from the item's benefit URL when both exist, else
                // sourceText, else an empty string; with no benefit URL and sourceText "p1", the
                // id is "p1".
                val benefitId = viewModel.cellData?.benefit?.url?.let { viewModel.analytics.parseOffersLink(it)?.offerId } ?: viewModel.sourceText ?: ""
                val mapper = viewModel.mapper
                // The item's own benefit is used when present; otherwise a Benefit is built from
                // the resolved id, the item name and the view model's benefit type.
                mapper.performAccess(
                        context,
                        QuameRiaAction(
                                benefit = viewModel.cellData?.benefit ?: Benefit(
                                        id = benefitId,
                                        name = viewModel.cellData?.name ?: "",
                                        benefitType = viewModel.benefitType,
                                        url = if (viewModel.benefitType == BenefitType.PERK) {
                                            "exampleapp://partners/${viewModel.sourceText}/access/${Channel.ONLINE}"
                                        } else {
                                            viewModel.cellData?.benefit?.url ?: ""
                                        }
                                ),
                                partnerId = viewModel.cellData?.partnerId ?: "",
                                partnerName = viewModel.cellData?.partnerName ?: "",
                                feedType = feedType,
                                categoryName = "content",
                                tileType = "partners"),
                        analytics,
                        false)
            }
            // This runs after both branches, including the PeltetroPreview one.
            cardView.onShoppableClicked?.invoke()
        }
    }
}

/** Members injection: a card view model with a benefit launcher and offers handler of its own, and the theme. */
fun AppComponent.inject(target: AnnouncementCardView) {
    // Builds a new BenefitCell, launcher and OffersHandler for every card, while
    // partnerFollowService and the theme resolver come from the component.
    target.viewModel = BenefitCell(partnerFollowService, createQuameRiaLauncher(), OffersHandler())
    target.userThemeProvider = themeVariantResolver
}
