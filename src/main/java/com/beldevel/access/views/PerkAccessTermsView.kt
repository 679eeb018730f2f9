/*
 * Shows a perk's terms text, its negative terms, and a button that opens the full terms URL. The
 * layout is inflated and bound in `setup`, which the initializer calls. Because of that, the
 * binding exists before any setter can be called. Each setter writes straight to one bound child.
 */
package com.beldevel.access.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.beldevel.R
import com.beldevel.components.QuantinaryButton
import com.beldevel.perk.models.NegativeTerm
import com.beldevel.perk.views.NegativeTermsView
import databinding.PerkAccessTermsBinding
import app.ui.util.createViewIntent
import app.ui.util.startActivitySafely
import app.ui.util.underline
import app.auth2.SpanUtils

/**
 * The view displaying a perk's terms text, its negative terms and a button linking to the full
 * terms and conditions.
 */
class PerkAccessTermsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: PerkAccessTermsBinding

    /**
     * Runs during construction, so `binding` is set before any public method can be called.
     */
    init {
        setup()
    }

    fun setTermsUrl(url: String?) {
        // Rewrites the button's current text as underlined text on every call.
        binding.perkAccessTermsButton.text = binding.perkAccessTermsButton.text.toString().underline()

        binding.perkAccessTermsButton.setOnClickListener {
            // The URL is captured when this method is called. Calling `setTermsUrl` again replaces
            // the click listener.
            context.startActivitySafely(createViewIntent(url))
        }
    }

    fun setTermsText(termsText: String?) {
        // Null or empty text leaves whatever the layout already shows.
        if (termsText.isNullOrEmpty()) return

        binding.perkAccessTermsAndConditions.text = SpanUtils.toHtmlSpanned(termsText)
        // Makes links in the HTML-spanned text respond to taps.
        binding.perkAccessTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setNegativeTerms(negativeTerms: List<NegativeTerm>){
        binding.perkAccessTermsAndConditionsNegativeTerms.setTerms(negativeTerms)
    }

    /**
     * Takes a `View` visibility constant such as `VISIBLE` or `GONE`.
     */
    fun setTermsButtonVisibility(visibility: Int){
        binding.perkAccessTermsButton.visibility = visibility
    }

    fun setup() {
        // Clears earlier children, so calling `setup` again replaces the content instead of
        // stacking a second copy.
        removeAllViews()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater
        // Not attached on inflation. It is added with `addView` only after every required child
        // has been found.
        val view = inflater.inflate(R.layout.perk_access_terms_and_conditions, this, false)

        // the id of the child currently looked up, reported if it is missing
        var missingId = R.id.perk_access_terms_and_conditions
        val termsText = ViewBindings.findChildViewById(view, R.id.perk_access_terms_and_conditions) as TextView?
        if (termsText != null) {
            missingId = R.id.perk_access_terms_and_conditions_negative_terms
            val negativeTerms = ViewBindings.findChildViewById(view, R.id.perk_access_terms_and_conditions_negative_terms) as NegativeTermsView?
            if (negativeTerms != null) {
                missingId = R.id.perk_access_terms_button
                val termsButton = ViewBindings.findChildViewById(view, R.id.perk_access_terms_button) as QuantinaryButton?
                if (termsButton != null) {
                    binding = PerkAccessTermsBinding(view as LinearLayout, termsText, negativeTerms, termsButton)
                    orientation = LinearLayout.VERTICAL
                    // Sets this view to fill its parent in both directions, replacing any layout
                    // params it held up to this point.
                    layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    addView(view)
                    return
                }
            }
        }
        // Reached only if a lookup failed. `missingId` names the first absent child, and nothing
        // is added to this view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


}
