/*
 * Renders one perk as a vertical card. The constructor inflates a single layout, pulls each
 * required child into PerkInfoCommonBinding and PerkFooterBinding, and records the flag and
 * validity text colours and the root's bottom margin. setPerk then pushes a Perk into those views:
 * it picks the button label, colours, terms-button visibility and margin from the perk's channel,
 * state and terms mode, and wires both buttons to click handlers bound to that perk. The redeem
 * handler starts PerkAccessActivity, and the terms handler opens either a web view or the in-app
 * terms screen. The recorded defaults let a later setPerk call undo what an earlier coming-soon or
 * no-terms perk changed.
 */
package com.beldevel.perk.views

import app.base.AnalyticsBroadcaster
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.text.setTextOrGone
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBindings
import com.beldevel.R
import com.beldevel.access.perk.PerkAccessActivity
import com.beldevel.components.QuantinaryButton
import com.beldevel.base.WebViewActivity
import com.beldevel.perk.PerkTermsAndConditionsActivity
import com.beldevel.perk.models.Channel
import com.beldevel.perk.models.Perk
import com.beldevel.perk.models.PerkTermsMode
import com.beldevel.perk.models.State
import app.binding.PerkInfoCommonBinding
import app.binding.PerkFooterBinding
import app.features.FeatureManager
import app.di.AppInjector
import app.manifest.ManifestManager
import app.ui.util.getColorCompat
import app.ui.util.getDimensionSafe
import app.ui.util.getStringSafe
import javax.inject.Inject

class PerkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set during init by the AppInjector call. Because it is lateinit, reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var broadcaster: AnalyticsBroadcaster
    @Inject lateinit var featureManager: FeatureManager
    @Inject internal lateinit var manifestManager: ManifestManager

    val binding: PerkFooterBinding

    /**
     * Holds the last perk passed to setPerk and stays null until then.
     */
    private var perk: Perk? = null

    /**
     * Captured once from the inflated layout, so setPerk can undo the grey it applies to
     * coming-soon perks when a later perk is not coming soon.
     */
    private val defaultFlagTextColors: ColorStateList
    private val defaultValidityTextColors: ColorStateList
    /**
     * The root's bottom margin as defined in the XML, restored for perks with terms after a
     * no-terms perk replaced it with medium_margin.
     */
    private val defaultBottomMargin: Int

    init {
        // Inflated with this as the parent but not attached, so the root gets
        // LinearLayout.LayoutParams built from the XML without being added yet; addView at the end
        // of init attaches it.
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.perk_info_view, this, false)

        //Binding
        val common = ViewBindings.findChildViewById(rootView, R.id.perk_info_view_common) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.perk_info_view_common))
        // These lookups search inside common, so their IDs must sit under perk_info_view_common.
        // Any missing view throws NullPointerException naming the resource, which fails
        // construction.
        val mainBinding = PerkInfoCommonBinding(
            common,
            ViewBindings.findChildViewById(common, R.id.perk_view_perk_description_text) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + common.resources.getResourceName(R.id.perk_view_perk_description_text)),
            ViewBindings.findChildViewById(common, R.id.perk_view_perk_flag_text) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + common.resources.getResourceName(R.id.perk_view_perk_flag_text)),
            ViewBindings.findChildViewById(common, R.id.perk_view_perk_info) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + common.resources.getResourceName(R.id.perk_view_perk_info)),
            ViewBindings.findChildViewById(common, R.id.perk_view_perk_positive_terms) as PositiveTermsView?
                ?: throw NullPointerException("Missing required view with ID: " + common.resources.getResourceName(R.id.perk_view_perk_positive_terms)),
            ViewBindings.findChildViewById(common, R.id.perk_view_perk_valid_text) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + common.resources.getResourceName(R.id.perk_view_perk_valid_text))
        )

        // The map button is not kept, it only has to be present in the layout
        val mapButton = ViewBindings.findChildViewById(rootView, R.id.perk_view_map_button) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.perk_view_map_button))
        // These lookups search the whole inflated root, and each one is required just like the
        // ones above.
        val knownIssuesView = ViewBindings.findChildViewById(rootView, R.id.perk_view_perk_known_issues) as PerkKnownIssuesView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.perk_view_perk_known_issues))
        val actionButton = ViewBindings.findChildViewById(rootView, R.id.perk_view_redeem_button) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.perk_view_redeem_button))
        val quaternaryButton = ViewBindings.findChildViewById(rootView, R.id.perk_view_terms_button) as QuantinaryButton?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.perk_view_terms_button))

        // The cast requires the layout's root element to be a LinearLayout, otherwise construction
        // throws ClassCastException.
        binding = PerkFooterBinding(rootView as LinearLayout, mainBinding, knownIssuesView, actionButton, quaternaryButton)
        defaultFlagTextColors = mainBinding.flagText.textColors
        defaultValidityTextColors = mainBinding.validityText.textColors
        // This works only because inflate was given a parent; without one, layoutParams would be
        // null and the cast would fail.
        defaultBottomMargin = (rootView.layoutParams as LinearLayout.LayoutParams).bottomMargin

        //Injection
        AppInjector.from(context).inject(this)


        //Orientation
        orientation = VERTICAL

        //Layout Params
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The inflated tree becomes the only child, and setPerk's getChildAt(0) relies on it being
        // at index 0.
        addView(rootView)
    }

    /**
     * Builds the PerkAccessActivity intent from the perk's subdomain, channel and customer name
     * plus a fixed false and an empty string, then starts it from this view's context.
     */
    private fun handlePrimaryRedeemButtonClick(perk: Perk) {
            PerkAccessActivity.createIntent(
                context,
                perk.subdomain,
                perk.channel,
                perk.customer.name,
                false,
                ""
            ).let { intent ->
                context.startActivity(intent)
            }
    }

    private fun handleTermsButtonClick(perk: Perk) {
        // The same title is used as the web view title and as the terms screen name, e.g. "Perk
        // Terms - Acme" for customer Acme.
        val title = String.format("Perk Terms - %s", perk.customer.name)
        when (perk.perkTermsMode) {
            PerkTermsMode.URL -> {
                // Only URL mode opens the perk's terms URL in WebViewActivity; every other mode
                // falls to the else branch and opens the in-app screen with the terms text.
                WebViewActivity.start(context, perk.perkTermsUrl, context.getStringSafe(2131888464), title, false)
            } else -> {
                val intent = Intent(context, PerkTermsAndConditionsActivity::class.java)
                intent.putExtra("PERK_TERMS_SCREEN_NAME_KEY", title)
                intent.putExtra("PERK_TERMS_TEXT_KEY", perk.perkTermsText)
                // The negative terms are copied into an ArrayList because
                // putParcelableArrayListExtra accepts only ArrayList.
                intent.putParcelableArrayListExtra("PERK_TERMS_NEGATIVE_TERMS_KEY", ArrayList(perk.negativeKeyTerms))
                context.startActivity(intent)
            }
        }
    }

    /**
     * Safe to call repeatedly on the same view: each branch sets both the special and the default
     * look, and the click listeners are replaced on every call.
     */
    fun setPerk(perk: Perk) {
        this.perk = perk

        // Set first because the coming-soon branch below may force it back to false.
        binding.actionButton.isEnabled = !perk.isDisabled

        // Order matters. INSTORE wins even for a disabled perk, which gets the in-store label but
        // a disabled button. A disabled perk from any other channel gets the second label, and
        // everything else gets the third.
        val action: Int = when {
            perk.channel == Channel.INSTORE -> 2131887830
            perk.isDisabled -> 2131887717
            else -> 2131887832
        }

        binding.actionButton.text = context.getStringSafe(action)
        // Coming soon overrides the rest: the flag text and the button label get the same string,
        // both texts turn grey, and the button is disabled whatever isDisabled says.
        if (perk.state == State.COMING_SOON) {

            with (binding.perkInfoBinding) {
                setTextOrGone(flagText, context.getStringSafe(2131888335))
                flagText.setTextColor(context.getColorCompat(R.color.lighterGray))
                setTextOrGone(validityText, perk.validity)
                validityText.setTextColor(context.getColorCompat(R.color.lighterGray))
            }

            binding.actionButton.isEnabled = false
            binding.actionButton.text = context.getStringSafe(2131888335)

        } else {
            // Restores the colours captured at construction, undoing the grey left by an earlier
            // coming-soon perk.
            setTextOrGone(binding.perkInfoBinding.flagText, perk.flagText)
            binding.perkInfoBinding.flagText.setTextColor(defaultFlagTextColors)
            setTextOrGone(binding.perkInfoBinding.validityText, perk.validity)
            binding.perkInfoBinding.validityText.setTextColor(defaultValidityTextColors)
        }

        setTextOrGone(binding.perkInfoBinding.infoText, perk.info)
        // Surrounding whitespace is trimmed before setTextOrGone decides how to show the
        // description.
        setTextOrGone(binding.perkInfoBinding.perkViewPerkDescriptionText, perk.description.trim())


        // With no terms, the terms button is hidden and the root's bottom margin becomes
        // medium_margin; otherwise the button is shown and the XML margin is restored. Reassigning
        // layoutParams is what makes the view lay out again with the new margin.
        if (perk.perkTermsMode == PerkTermsMode.NO_TERMS) {
            binding.quaternaryButton.visibility = View.GONE
            if (childCount > 0) {
                val child = getChildAt(0)
                val lp = child.layoutParams as LinearLayout.LayoutParams
                lp.bottomMargin = context.getDimensionSafe(R.dimen.medium_margin).toInt()
                child.layoutParams = lp
            }
        } else {
            binding.quaternaryButton.visibility = View.VISIBLE
            if (childCount > 0) {
                val child = getChildAt(0)
                val lp = child.layoutParams as LinearLayout.LayoutParams
                lp.bottomMargin = defaultBottomMargin
                child.layoutParams = lp
            }
        }

        binding.perkInfoBinding.perkViewPerkPositiveTerms.apply {
            // Disabled mode must be set before binding because bindPositiveTerms reads it for each
            // row. Any state other than AVAILABLE, COMING_SOON included, shows the terms as
            // disabled.
            enableDisabledMode(perk.state != State.AVAILABLE)
            bindPositiveTerms(perk.positiveKeyTerms)
        }

        val knownIssues = perk.knownIssues
        // The known issues view is only bound when the list is non-null and non-empty, and hidden
        // otherwise; setPerkKnownIssues shows it only when an issue passes its validator.
        if (knownIssues != null && knownIssues.isNotEmpty()) {
            // The known issues are marked important exactly when the perk is disabled.
            binding.knownIssuesView.setImportant(perk.isDisabled)
            binding.knownIssuesView.setPerkKnownIssues(perk.knownIssues)
        } else {
            binding.knownIssuesView.visibility = View.GONE
        }

        // Each listener captures this call's perk, so a click always acts on the perk most
        // recently bound.
        binding.actionButton.setOnClickListener { handlePrimaryRedeemButtonClick(perk) }
        binding.quaternaryButton.setOnClickListener { handleTermsButtonClick(perk) }

        // Requests a redraw after all the child views above have been updated.
        invalidate()
    }

    companion object {
        /** The terms button's click as OnlineClickListener kind 4 runs it. */
        @JvmStatic
        fun onTermsButtonClicked(perkView: PerkView, perk: Perk, view: View) = perkView.handleTermsButtonClick(perk)

        /** The redeem button's click as PartnerClickListener kind 4 runs it. */
        @JvmStatic
        fun onRedeemButtonClicked(perkView: PerkView, perk: Perk, view: View) = perkView.handlePrimaryRedeemButtonClick(perk)
    }

}

/** Members injection: the analytics broadcaster over the app's local broadcasts. */
fun app.AppComponent.inject(target: PerkView) {
    // Creates a new AnalyticsBroadcaster over the LocalBroadcastManager of the component's
    // application.
    target.broadcaster = AnalyticsBroadcaster(LocalBroadcastManager.getInstance(application))
}
