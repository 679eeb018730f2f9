/*
 * Shows a multi-use coupon code for an online partner. inflateView binds the layout's five
 * children by hand, and init fills the explanation texts and hooks up the hot-or-not callbacks.
 * Pressing the use-code-now button calls copyCode. Its success lambda runs onCopyCode, which locks
 * the button, shows the code content for three seconds, calls the website listener after one
 * second and sends an analytics event. Its other lambda shows an error message. Setting code
 * pushes each value into the static code view.
 */
package com.beldevel.access.views

import access.ui.HotOrNotEventHelper
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.base.AnalyticsBroadcaster
import com.beldevel.R
import com.beldevel.access.models.PerkType
import com.beldevel.analytics.AnalyticsEvent
import kotlin.lazy as componentLazy
import com.beldevel.perk.models.Channel
import com.beldevel.uicomponents.hotornot.views.HotOrNotView
import databinding.MultiUseCodePerkV2Binding
import app.binding.NowButtonBinding
import app.dialog.ErrorMessage
import app.telrivia.TelriViaListener
import app.di.AppInjector
import app.ui.util.getStringWithArgs
import app.ui.util.inflaterOf

class AffiliateMultiUseCodeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : AbstractAccessView<Any>(context, attrs, defStyleAttr),
        IUrlAccessPerkView, IAffiliateCodeAccessPerkView, ICopyCodePerkView, IAccessViewAnalytics, TelriViaListener {

    override var channel: Channel = Channel.ONLINE
    override var perkType: PerkType = PerkType.ONLINE_GENERIC_CODE

    init {
        // Inflation already happened in the base constructor, so binding is set and the button
        // lookup through it works here.
        useCodeNowButton.isEnabled = true
        useCodeNowButton.setOnClickListener { view ->
            copyCode({ onCopyCode(view) }) {
                ErrorMessage(context, null, null, context.getString(R.string.input_form_display_unknown_errors), 1, 5, null, null).show(this)
            }
        }
    }

    /**
     * Formats with the current perkInfo and partnerName, so it must run after they are set.
     * Injection repeats what setup does.
     */
    override fun init() {
        AppInjector.from(context).inject(this)
        explanationTextView.text = context.getStringWithArgs(R.string.multi_use_code_explanation_text_arg, perkInfo, partnerName)
        howToUseCodeTextView.text = context.getStringWithArgs(R.string.multi_use_code_how_to_text_arg, partnerName)
        binding.multiUseCodePerkV2HotOrNot.callbacks = this
    }

    lateinit var broadcaster: AnalyticsBroadcaster

    lateinit var binding: MultiUseCodePerkV2Binding

    override fun inflateView(): View {
        val view = inflaterOf().inflate(R.layout.multi_use_code_perk_v2, this, false)
        // Tracks the child being looked up so a missing one can be reported by name
        var missingId = R.id.multi_use_code_explanation
        val explanation = ViewBindings.findChildViewById(view, R.id.multi_use_code_explanation) as TextView?
        if (explanation != null) {
            // Each child that is found advances missingId to the next lookup. Whichever lookup
            // returns null therefore leaves its own id for the error below.
            missingId = R.id.multi_use_code_how_to
            val howTo = ViewBindings.findChildViewById(view, R.id.multi_use_code_how_to) as TextView?
            if (howTo != null) {
                missingId = R.id.multi_use_code_now_button
                val nowButtonView = ViewBindings.findChildViewById<View>(view, R.id.multi_use_code_now_button)
                if (nowButtonView != null) {
                    val button = nowButtonView as Button
                    // The one button fills both views of NowButtonBinding, and useCodeNowButton
                    // reads it back through secondView.
                    val nowButton = NowButtonBinding(button, button, 1)
                    missingId = R.id.multi_use_code_perk_v2_hot_or_not
                    val hotOrNot = ViewBindings.findChildViewById(view, R.id.multi_use_code_perk_v2_hot_or_not) as HotOrNotView?
                    if (hotOrNot != null) {
                        missingId = R.id.static_code_view
                        val staticCodeView = ViewBindings.findChildViewById(view, R.id.static_code_view) as StaticCodeView?
                        if (staticCodeView != null) {
                            // binding is assigned only when all five children exist. Otherwise
                            // control falls through to the throw.
                            binding = MultiUseCodePerkV2Binding(view as LinearLayout, explanation, howTo, nowButton, hotOrNot, staticCodeView)
                            return view
                        }
                    }
                }
            }
        }
        // For example, if the how-to text is absent, missingId still holds multi_use_code_how_to,
        // and that resource name is reported.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override val perkTopView: TextView
        get() = binding.multiUseCodeExplanation

    override val codeUsageOverrideView: TextView
        get() = binding.multiUseCodeHowTo

    private val useCodeNowButton: Button
        get() = binding.multiUseCodeNowButton.secondView as Button

    private var launchWebsiteListener: ((View) -> Boolean)? = null

    override fun setup() {
        super.setup()
        // A ViewGroup skips onDraw by default, and clearing this flag lets the view draw itself.
        setWillNotDraw(false)
    }

    override fun setLaunchWebsiteText(text: String) {
        useCodeNowButton.text = text
    }

    override fun setLaunchWebsiteListener(listener: (View) -> Boolean) {
        launchWebsiteListener = listener
    }

    override fun setLaunchWebsiteEnabled(enabled: Boolean) {
    }

    /**
     * Reads as an empty string when unset or set to null, while the code view receives the raw
     * value, null included.
     */
    override var code: String? = null
        get() = field ?: ""
        set(value) {
            codeView.code = value
            field = value
        }

    private val codeView: ICodeAccessView
        get() = binding.staticCodeView

    private val explanationTextView: TextView
        get() = binding.multiUseCodeExplanation

    private val howToUseCodeTextView: TextView
        get() = binding.multiUseCodeHowTo

    /**
     * Built on first use, so it captures perkInfo, partnerName, partnerId and perkId as they are
     * at that moment and misses later changes. perkInfo fills both the second and last arguments.
     */
    override val hotOrNotEventHelper: HotOrNotEventHelper by componentLazy { HotOrNotEventHelper("perk", perkInfo, partnerName, partnerId, perkId, perkInfo) }

    fun onCopyCode(view: View) {
        // A disabled view gets no clicks, so repeat taps do nothing until the 3000 ms callback
        // below re-enables the button.
        view.isEnabled = false
        // The website listener fires after 1000 ms, and its Boolean result is ignored.
        view.postDelayed({ launchWebsiteListener?.invoke(view) }, 1000)

        with(binding.staticCodeView.binding.contentLayout) {
            visibility = View.VISIBLE
            // After 3000 ms the content goes INVISIBLE, which keeps its space in the layout.
            postDelayed({
                        view.isEnabled = true
                        visibility = View.INVISIBLE
                    },
                    3000)
        }

        // perkChannel is "online" only for Channel.ONLINE and "instore" for any other channel.
        // codesMode comes from PerkType.isCoded on the current perkType.
        broadcaster.sendEvent(AnalyticsEvent(
                Pair("category", "perk"),
                Pair("action", "Perk Code Copied"),
                Pair("label", subdomain),
                Pair("perkId", perkId),
                Pair("perkSubdomain", subdomain),
                Pair("partner", partnerName),
                Pair("perkDetail", subdomain),
                Pair("partnerId", partnerId),
                Pair("perkChannel", if (channel == Channel.ONLINE) "online" else "instore"),
                Pair("codesMode", if (PerkType.isCoded(perkType)) "coded" else "codeless")
        ))
    }

    companion object {
        /** The use-code-now button's click (as init sets it) for ClickDispatchListener kind 0. */
        @JvmStatic
        fun onUseCodeNowClick(codeView: AffiliateMultiUseCodeView, context: Context, view: View) =
            codeView.copyCode({ codeView.onCopyCode(view) }) {
                ErrorMessage(context, null, null, context.getString(R.string.input_form_display_unknown_errors), 1, 5, null, null).show(codeView)
            }
    }
}
