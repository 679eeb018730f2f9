package com.beldevel.access.views

import access.ui.HotOrNotEventHelper
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.beldevel.R
import kotlin.lazy as componentLazy
import com.beldevel.uicomponents.hotornot.views.HotOrNotView
import databinding.OnlineCodelessPerkBinding
import app.di.AppInjector
import app.ui.util.layoutInflater
import app.telrivia.TelriViaListener

class OnlineCodelessPerkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AccessPerkView(context, attrs, defStyleAttr), IUrlAccessPerkView, TelriViaListener {

    private val hotOrNotEventHelperDelegate = componentLazy {
        HotOrNotEventHelper(
            "perk",
            perkInfo,
            partnerName,
            partnerId,
            perkId,
            perkInfo
        )
    }

    /**
     * The hot or not event helper for the [OnlineCodelessPerkView].
     */
    override val hotOrNotEventHelper
        get() = hotOrNotEventHelperDelegate.value


    /**
     * This layout has no top text view, so it is always null here.
     */
    override val perkTopView: TextView? = null

    /**
     * Invoked with the inflated view when the primary button is clicked.
     */
    private var launchWebsiteListener: ((View) -> Boolean)?= null

    /**
     * Used for setting instructions on how to use this perk.
     */
    override val codeUsageOverrideView: TextView
        get() = binding.codelessPerkHowToText

    lateinit var binding: OnlineCodelessPerkBinding

    override fun inflateView(): View {
        val view = layoutInflater().inflate(R.layout.codeless_perk, this, false)

        // the id of the child currently looked up, reported if it is missing
        var missingId = R.id.codeless_perk_hot_or_not
        val hotOrNot = ViewBindings.findChildViewById(view, R.id.codeless_perk_hot_or_not) as HotOrNotView?
        if (hotOrNot != null) {
            missingId = R.id.codeless_perk_how_to_text
            val howToText = ViewBindings.findChildViewById(view, R.id.codeless_perk_how_to_text) as TextView?
            if (howToText != null) {
                missingId = R.id.codeless_perk_primary_button
                val primaryButton = ViewBindings.findChildViewById(view, R.id.codeless_perk_primary_button) as Button?
                if (primaryButton != null) {
                    // Throws ClassCastException if the layout's root is not a LinearLayout.
                    binding = OnlineCodelessPerkBinding(view as LinearLayout, hotOrNot, howToText, primaryButton)
                    binding.codelessPerkHotOrNot.callbacks = this
                    binding.codelessPerkPrimaryButton.setOnClickListener {
                        // Read at click time: a null listener makes the click do nothing, and the
                        // Boolean result is ignored.
                        launchWebsiteListener?.invoke(view)
                    }
                    return view
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun init() {
        // Injection is skipped in the layout editor's preview, where isInEditMode is true.
        if (!isInEditMode)
            AppInjector.from(context).inject(this)

        // partnerName and perkInfo are passed in this order, so they fill the string's format
        // placeholders in that order.
        codeUsageOverrideView.text = context.resources.getString(R.string.codeless_perk_explanation_how_to_short_text, partnerName, perkInfo)
    }

    /**
     * Sets the listener invoked when the primary button is clicked.
     *
     * @param listener The listener for the primary button.
     */
    public override fun setLaunchWebsiteListener(listener: (v: View) -> Boolean) {
        launchWebsiteListener = listener
    }

    /**
     * Has no effect on this view.
     */
    public override fun setLaunchWebsiteEnabled(enabled: Boolean) {
    }

    /**
     * Has no effect on this view.
     */
    public override fun setLaunchWebsiteText(text: String) {
    }

    companion object {
        /** The primary button's click as OnlineClickListener kind 0 runs it: the launch-website listener gets the perk's root view. */
        @JvmStatic
        fun onLaunchWebsiteClicked(perkView: OnlineCodelessPerkView, root: View, view: View) {
            perkView.launchWebsiteListener?.invoke(root)
        }
    }
}
