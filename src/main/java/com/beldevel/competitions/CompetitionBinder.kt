package com.beldevel.competitions

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.preference.i_2
import androidx.viewbinding.ViewBindings
import com.google.android.material.chip.Chip
import com.beldevel.R
import app.binding.CheckableMotionBinding
import app.binding.CompetitionContentPageBinding
import app.binding.CompetitionPrizeInfoBinding
import com.beldevel.san.competition.views.countdown.CompetitionCountdownTimerView
import com.beldevel.sharing.ShareButton
import com.beldevel.uicomponents.CheckableMotionLayout
import com.beldevel.uicomponents.circularimageview.CircularImageView
import com.beldevel.uicomponents.imagebutton.ToggleImageButton
import com.beldevel.uicomponents.roundedcornerview.RoundedView

/**
 * Binds the competition page layout by hand. Every lookup is required: a missing ID throws
 * NullPointerException naming the resource, so a layout mismatch fails as soon as the binding is
 * built.
 */
object CompetitionBinder : (View) -> CompetitionContentPageBinding {
    override fun invoke(view: View): CompetitionContentPageBinding {
        // Lookups whose result is discarded only check that the view exists. This applies here and
        // to the divider, header border, partner header and the prize accordion's header views.
        // The binding keeps no reference to them.
        i_2.z<FrameLayout>(view, R.id.access_layout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.access_layout))
        i_2.z<View>(view, R.id.competition_accordions_divider)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_accordions_divider))
        val competitionContainer = i_2.z<ConstraintLayout>(view, R.id.competition_container)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_container))
        val competitionContentPageAdditionalContent =
            i_2.z<FrameLayout>(view, R.id.competition_content_page_additional_content)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_content_page_additional_content))
        val competitionEntriesTextView = i_2.z<Chip>(view, R.id.competition_entries_text_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_entries_text_view))
        val competitionErrorContainer =
            i_2.z<ConstraintLayout>(view, R.id.competition_error_container)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_error_container))
        i_2.z<View>(view, R.id.competition_header_border)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_header_border))
        val competitionHeaderShareButton =
            i_2.z<ShareButton>(view, R.id.competition_header_share_button)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_header_share_button))
        val competitionPageCountdowntimer =
            i_2.z<CompetitionCountdownTimerView>(view, R.id.competition_page_countdowntimer)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_page_countdowntimer))
        val competitionPageCtaButton = i_2.z<Button>(view, R.id.competition_page_cta_button)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_page_cta_button))
        val competitionPageDescription = i_2.z<TextView>(view, R.id.competition_page_description)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_page_description))
        val competitionPageHeadline = i_2.z<TextView>(view, R.id.competition_page_headline)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_page_headline))
        val competitionPageImageview = i_2.z<ImageView>(view, R.id.competition_page_imageview)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_page_imageview))
        val competitionPageRetryButton = i_2.z<Button>(view, R.id.competition_page_retry_button)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_page_retry_button))
        val competitionPageRetryHeader = i_2.z<TextView>(view, R.id.competition_page_retry_header)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_page_retry_header))
        val competitionPartnerCircularimageview =
            i_2.z<CircularImageView>(view, R.id.competition_partner_circularimageview)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_partner_circularimageview))
        val competitionPrizeInfo = i_2.z<View>(view, R.id.competition_prize_info)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_prize_info))
        // accordion_content, accordion_header and accordion_header_icon exist under both
        // competition_prize_info and competition_terms, so each is searched inside its own parent.
        // A search from the root could return the other accordion's view.
        i_2.z<ConstraintLayout>(competitionPrizeInfo, R.id.accordion_content)
            ?: throw NullPointerException("Missing required view with ID: " + competitionPrizeInfo.resources.getResourceName(R.id.accordion_content))
        i_2.z<TextView>(competitionPrizeInfo, R.id.accordion_header)
            ?: throw NullPointerException("Missing required view with ID: " + competitionPrizeInfo.resources.getResourceName(R.id.accordion_header))
        i_2.z<ToggleImageButton>(competitionPrizeInfo, R.id.accordion_header_icon)
            ?: throw NullPointerException("Missing required view with ID: " + competitionPrizeInfo.resources.getResourceName(R.id.accordion_header_icon))
        val closesTextView = i_2.z<TextView>(competitionPrizeInfo, R.id.competition_closes_text_view)
            ?: throw NullPointerException("Missing required view with ID: " + competitionPrizeInfo.resources.getResourceName(R.id.competition_closes_text_view))
        val opensTextView = i_2.z<TextView>(competitionPrizeInfo, R.id.competition_opens_text_view)
            ?: throw NullPointerException("Missing required view with ID: " + competitionPrizeInfo.resources.getResourceName(R.id.competition_opens_text_view))
        val prizeDescription = i_2.z<TextView>(competitionPrizeInfo, R.id.competition_page_prize_description)
            ?: throw NullPointerException("Missing required view with ID: " + competitionPrizeInfo.resources.getResourceName(R.id.competition_page_prize_description))
        // The prize info root is also the CheckableMotionLayout. If that view has any other type,
        // this cast throws ClassCastException instead of the NullPointerException used for missing
        // views.
        val prizeName = competitionPrizeInfo as CheckableMotionLayout
        val promoterName = i_2.z<TextView>(competitionPrizeInfo, R.id.competition_prize_promoter_text_view)
            ?: throw NullPointerException("Missing required view with ID: " + competitionPrizeInfo.resources.getResourceName(R.id.competition_prize_promoter_text_view))
        val prizesAvailableTextView = i_2.z<TextView>(competitionPrizeInfo, R.id.competition_prizes_available_text_view)
            ?: throw NullPointerException("Missing required view with ID: " + competitionPrizeInfo.resources.getResourceName(R.id.competition_prizes_available_text_view))
        
        // Only the prize root and five of its text views go into this binding. The three accordion
        // views checked above are not passed.
        val compPrizeModel = CompetitionPrizeInfoBinding(prizeName, closesTextView, opensTextView, prizeDescription, promoterName, prizesAvailableTextView)
        
        val competitionTerms = i_2.z<View>(view, R.id.competition_terms)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_terms))
        val accordionContent1 = i_2.z<ConstraintLayout>(competitionTerms, R.id.accordion_content)
            ?: throw NullPointerException("Missing required view with ID: " + competitionTerms.resources.getResourceName(R.id.accordion_content))
        val accordionHeader2 = i_2.z<TextView>(competitionTerms, R.id.accordion_header)
            ?: throw NullPointerException("Missing required view with ID: " + competitionTerms.resources.getResourceName(R.id.accordion_header))
        val accordionHeaderIcon2 = i_2.z<ToggleImageButton>(competitionTerms, R.id.accordion_header_icon)
            ?: throw NullPointerException("Missing required view with ID: " + competitionTerms.resources.getResourceName(R.id.accordion_header_icon))
        // The same cast rule as the prize root applies: the terms view must be a
        // CheckableMotionLayout.
        val motionLayout = competitionTerms as CheckableMotionLayout
        val termsTextView = i_2.z<TextView>(competitionTerms, R.id.competition_terms_text_view)
            ?: throw NullPointerException("Missing required view with ID: " + competitionTerms.resources.getResourceName(R.id.competition_terms_text_view))
        
        // The terms root fills both the first and the fifth argument.
        val compTermsinfo = CheckableMotionBinding(motionLayout, accordionContent1, accordionHeader2, accordionHeaderIcon2, motionLayout, termsTextView)
        
        val contentLoadingProgress = i_2.z<ProgressBar>(view, R.id.content_loading_progress)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content_loading_progress))
        i_2.z<RoundedView>(view, R.id.partner_header)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.partner_header))
        
        // The root view must be a ConstraintLayout or this cast throws ClassCastException.
        // Arguments are positional and must follow the CompetitionContentPageBinding constructor's
        // order. Swapping two views of the same type here would still compile.
        return CompetitionContentPageBinding(view as ConstraintLayout, competitionContainer, competitionContentPageAdditionalContent, competitionEntriesTextView, competitionErrorContainer, competitionHeaderShareButton, competitionPageCountdowntimer, competitionPageCtaButton, competitionPageDescription, competitionPageHeadline, competitionPageImageview, competitionPageRetryButton, competitionPageRetryHeader, competitionPartnerCircularimageview, compPrizeModel, compTermsinfo, contentLoadingProgress)
    }
}
