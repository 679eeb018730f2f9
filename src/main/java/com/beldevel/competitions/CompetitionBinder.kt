/*
 * Builds a CompetitionContentPageBinding from an already inflated competition page. It looks up
 * every required child view by ID and fails fast when one is absent. The object is itself a
 * function from View to binding, so it can be passed wherever such a factory is expected, as
 * CompetitionFragment does through FragmentViewBindingDelegate. The prize info and terms sections
 * are first found on the page and then searched inside their own subtree, since both reuse the
 * same accordion IDs. Their children are packed into nested bindings before the page binding is
 * assembled.
 */
package com.beldevel.competitions

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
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
 * The object holds no state, so one instance serves every call and nothing is cached between
 * views; each invocation repeats all of the lookups.
 */
object CompetitionBinder : (View) -> CompetitionContentPageBinding {
    /**
     * Returns a fully populated binding or throws, with no partial result. Lookups run strictly
     * top to bottom, so the first missing ID ends the call with a NullPointerException whose
     * message carries that ID's resource name, and later IDs are not checked in that pass.
     */
    override fun invoke(view: View): CompetitionContentPageBinding {
        // The result is discarded. access_layout, like the divider, header border and partner
        // header below, only has to exist and is not exposed on the binding.
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.access_layout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.access_layout))
        ViewBindings.findChildViewById<View>(view, R.id.competition_accordions_divider)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_accordions_divider))
        // This container is kept because the fragment shows or hides it depending on whether a
        // competition has loaded.
        val competitionContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.competition_container)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_container))
        val competitionContentPageAdditionalContent =
            ViewBindings.findChildViewById<FrameLayout>(view, R.id.competition_content_page_additional_content)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_content_page_additional_content))
        val competitionEntriesTextView = ViewBindings.findChildViewById<Chip>(view, R.id.competition_entries_text_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_entries_text_view))
        val competitionErrorContainer =
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.competition_error_container)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_error_container))
        ViewBindings.findChildViewById<View>(view, R.id.competition_header_border)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_header_border))
        val competitionHeaderShareButton =
            ViewBindings.findChildViewById<ShareButton>(view, R.id.competition_header_share_button)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_header_share_button))
        // Kept so the fragment can hand the view model to it as callbacks and hide it once the
        // competition has expired.
        val competitionPageCountdowntimer =
            ViewBindings.findChildViewById<CompetitionCountdownTimerView>(view, R.id.competition_page_countdowntimer)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_page_countdowntimer))
        val competitionPageCtaButton = ViewBindings.findChildViewById<Button>(view, R.id.competition_page_cta_button)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_page_cta_button))
        val competitionPageDescription = ViewBindings.findChildViewById<TextView>(view, R.id.competition_page_description)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_page_description))
        val competitionPageHeadline = ViewBindings.findChildViewById<TextView>(view, R.id.competition_page_headline)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_page_headline))
        val competitionPageImageview = ViewBindings.findChildViewById<ImageView>(view, R.id.competition_page_imageview)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_page_imageview))
        val competitionPageRetryButton = ViewBindings.findChildViewById<Button>(view, R.id.competition_page_retry_button)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_page_retry_button))
        val competitionPageRetryHeader = ViewBindings.findChildViewById<TextView>(view, R.id.competition_page_retry_header)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_page_retry_header))
        val competitionPartnerCircularimageview =
            ViewBindings.findChildViewById<CircularImageView>(view, R.id.competition_partner_circularimageview)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_partner_circularimageview))
        // Looked up as a plain View because its children are searched next and it is cast to
        // CheckableMotionLayout further down.
        val competitionPrizeInfo = ViewBindings.findChildViewById<View>(view, R.id.competition_prize_info)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_prize_info))
        // These three accordion lookups are scoped to the prize info subtree, because the terms
        // section below uses the same IDs and a search from the page root could reach the wrong
        // copy. Here their results are only checked, not kept.
        ViewBindings.findChildViewById<ConstraintLayout>(competitionPrizeInfo, R.id.accordion_content)
            ?: throw NullPointerException("Missing required view with ID: " + competitionPrizeInfo.resources.getResourceName(R.id.accordion_content))
        ViewBindings.findChildViewById<TextView>(competitionPrizeInfo, R.id.accordion_header)
            ?: throw NullPointerException("Missing required view with ID: " + competitionPrizeInfo.resources.getResourceName(R.id.accordion_header))
        ViewBindings.findChildViewById<ToggleImageButton>(competitionPrizeInfo, R.id.accordion_header_icon)
            ?: throw NullPointerException("Missing required view with ID: " + competitionPrizeInfo.resources.getResourceName(R.id.accordion_header_icon))
        val closesTextView = ViewBindings.findChildViewById<TextView>(competitionPrizeInfo, R.id.competition_closes_text_view)
            ?: throw NullPointerException("Missing required view with ID: " + competitionPrizeInfo.resources.getResourceName(R.id.competition_closes_text_view))
        val opensTextView = ViewBindings.findChildViewById<TextView>(competitionPrizeInfo, R.id.competition_opens_text_view)
            ?: throw NullPointerException("Missing required view with ID: " + competitionPrizeInfo.resources.getResourceName(R.id.competition_opens_text_view))
        val prizeDescription = ViewBindings.findChildViewById<TextView>(competitionPrizeInfo, R.id.competition_page_prize_description)
            ?: throw NullPointerException("Missing required view with ID: " + competitionPrizeInfo.resources.getResourceName(R.id.competition_page_prize_description))
        // The cast is unchecked, so a prize info root of another type throws ClassCastException
        // rather than the NullPointerException used for missing views.
        val prizeName = competitionPrizeInfo as CheckableMotionLayout
        val promoterName = ViewBindings.findChildViewById<TextView>(competitionPrizeInfo, R.id.competition_prize_promoter_text_view)
            ?: throw NullPointerException("Missing required view with ID: " + competitionPrizeInfo.resources.getResourceName(R.id.competition_prize_promoter_text_view))
        val prizesAvailableTextView = ViewBindings.findChildViewById<TextView>(competitionPrizeInfo, R.id.competition_prizes_available_text_view)
            ?: throw NullPointerException("Missing required view with ID: " + competitionPrizeInfo.resources.getResourceName(R.id.competition_prizes_available_text_view))
        
        // The arguments are positional and must follow the CompetitionPrizeInfoBinding constructor
        // order: the root layout first, then the closes, opens, description, promoter and prizes
        // available text views.
        val compPrizeModel = CompetitionPrizeInfoBinding(prizeName, closesTextView, opensTextView, prizeDescription, promoterName, prizesAvailableTextView)
        
        // The terms section repeats the accordion pattern, but here the content, header and header
        // icon are kept because they go into the terms binding.
        val competitionTerms = ViewBindings.findChildViewById<View>(view, R.id.competition_terms)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.competition_terms))
        // Scoped to competitionTerms for the same reason as the prize info lookups:
        // accordion_content appears in both sections.
        val accordionContent1 = ViewBindings.findChildViewById<ConstraintLayout>(competitionTerms, R.id.accordion_content)
            ?: throw NullPointerException("Missing required view with ID: " + competitionTerms.resources.getResourceName(R.id.accordion_content))
        val accordionHeader2 = ViewBindings.findChildViewById<TextView>(competitionTerms, R.id.accordion_header)
            ?: throw NullPointerException("Missing required view with ID: " + competitionTerms.resources.getResourceName(R.id.accordion_header))
        val accordionHeaderIcon2 = ViewBindings.findChildViewById<ToggleImageButton>(competitionTerms, R.id.accordion_header_icon)
            ?: throw NullPointerException("Missing required view with ID: " + competitionTerms.resources.getResourceName(R.id.accordion_header_icon))
        // The same unchecked cast as for prize info; a terms root that is not a
        // CheckableMotionLayout throws ClassCastException here.
        val motionLayout = competitionTerms as CheckableMotionLayout
        val termsTextView = ViewBindings.findChildViewById<TextView>(competitionTerms, R.id.competition_terms_text_view)
            ?: throw NullPointerException("Missing required view with ID: " + competitionTerms.resources.getResourceName(R.id.competition_terms_text_view))
        
        // The arguments are positional. The motion layout fills both the first and fifth slots,
        // with the content, header, header icon and terms text filling the rest in the
        // constructor's order.
        val compTermsinfo = CheckableMotionBinding(motionLayout, accordionContent1, accordionHeader2, accordionHeaderIcon2, motionLayout, termsTextView)
        
        // Kept so the fragment can toggle it from the view model's progress flag.
        val contentLoadingProgress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.content_loading_progress)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content_loading_progress))
        ViewBindings.findChildViewById<RoundedView>(view, R.id.partner_header)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.partner_header))
        
        // The page root is cast to ConstraintLayout only at the end, so a root of another type
        // passes every ID check and only then throws ClassCastException. The argument order must
        // match the CompetitionContentPageBinding constructor exactly.
        return CompetitionContentPageBinding(view as ConstraintLayout, competitionContainer, competitionContentPageAdditionalContent, competitionEntriesTextView, competitionErrorContainer, competitionHeaderShareButton, competitionPageCountdowntimer, competitionPageCtaButton, competitionPageDescription, competitionPageHeadline, competitionPageImageview, competitionPageRetryButton, competitionPageRetryHeader, competitionPartnerCircularimageview, compPrizeModel, compTermsinfo, contentLoadingProgress)
    }
}
