/*
 * Shows a single-use affiliate code in a layout that is inflated and bound by hand, and passes
 * reissue state to the embedded get-new-code view. The now button is wired when the view is built.
 * A tap tries to copy the code. On success it disables the button, shows the code content for
 * three seconds, runs the website listener after one second and may send an analytics event. On
 * failure it shows an error message. init fills the explanation and how-to texts from perk and
 * partner data and registers this view for hot-or-not callbacks, and most accessors read through
 * binding.
 */
package com.beldevel.access.views

import app.ui.util.getStringWithArgs
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import bindings.SingleUseCodeBinding
import app.binding.NowButtonBinding
import app.base.AnalyticsBroadcaster
import com.beldevel.R
import com.beldevel.access.models.PerkType
import com.beldevel.analytics.AnalyticsEvent
import kotlin.lazy as componentLazy
import com.beldevel.perk.models.Channel
import com.beldevel.uicomponents.hotornot.views.HotOrNotView
import app.dialog.ErrorMessage
import access.ui.HotOrNotEventHelper
import app.telrivia.TelriViaListener
import app.di.AppInjector
import org.joda.time.DateTime
import app.ui.util.layoutInflater

class AffiliateSingleUseCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbstractAccessView<Any>(context, attrs, defStyleAttr), IUrlAccessPerkView, IAffiliateCodeAccessPerkView, ICopyCodePerkView, IReissuableAccessPerkView, IAccessViewAnalytics, TelriViaListener {

    override var channel: Channel = Channel.ONLINE
    override var perkType: PerkType = PerkType.ONLINE_GENERIC_CODE
    lateinit var binding: SingleUseCodeBinding
    /**
     * Stays null until setLaunchWebsiteListener is called. onCopyCode invokes it with a safe call,
     * so with none set the delayed launch does nothing, and its Boolean result is never used.
     */
    private var launchWebsiteListener: ((View) -> Boolean)? = null
    lateinit var broadcaster: AnalyticsBroadcaster

    /**
     * A null code reads back as an empty string, never null. A new code is pushed to the displayed
     * view first, then kept.
     */
    override var code: String? = null
        get() = field ?: ""
        set(value) {
            codeView.code = value
            field = value
        }

    override val codeUsageOverrideView: TextView
        get() = binding.singleUseCodeHowTo

    override val perkTopView: TextView
        get() = explanationTextView

    override fun inflateView(): View {
        val view = layoutInflater().inflate(R.layout.single_use_code_perk_v2, this, false)
        // Tracks the child view that is looked up, to report it if missing
        var id = R.id.single_use_code_explanation
        val explanation = ViewBindings.findChildViewById<TextView>(view, R.id.single_use_code_explanation)
        if (explanation != null) {
            id = R.id.single_use_code_get_new_code
            val getNewCode = ViewBindings.findChildViewById<GetNewCodeView>(view, R.id.single_use_code_get_new_code)
            if (getNewCode != null) {
                id = R.id.single_use_code_how_to
                val howTo = ViewBindings.findChildViewById<TextView>(view, R.id.single_use_code_how_to)
                if (howTo != null) {
                    id = R.id.single_use_code_now_button
                    val nowButtonView = ViewBindings.findChildViewById<View>(view, R.id.single_use_code_now_button)
                    if (nowButtonView != null) {
                        val button = nowButtonView as Button
                        // The same Button fills both slots, so useCodeNowButton, which reads
                        // secondView, gets this button.
                        val nowButton = NowButtonBinding(button, button, 1)
                        id = R.id.single_use_code_perk_v2_hot_or_not
                        val hotOrNot = ViewBindings.findChildViewById<HotOrNotView>(view, R.id.single_use_code_perk_v2_hot_or_not)
                        if (hotOrNot != null) {
                            id = R.id.static_code_view
                            val staticCode = ViewBindings.findChildViewById<StaticCodeView>(view, R.id.static_code_view)
                            if (staticCode != null) {
                                binding = SingleUseCodeBinding(view as LinearLayout, explanation, getNewCode, howTo, nowButton, hotOrNot, staticCode)
                                return view
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that lookup's ID, so a missing
        // how-to view reports single_use_code_how_to, and the lookups after it are never tried.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun init() {
        // Injection comes first. broadcaster is lateinit and is read in onCopyCode, so it must be
        // assigned before a code is copied with a non-blank subdomain.
        AppInjector.from(context).inject(this)
        explanationTextView.text = context.getStringWithArgs(2131887829, perkInfo, partnerName)
        howToUseCodeTextView.text = context.getStringWithArgs(2131888427, partnerName)
        // Registers this view, which implements TelriViaListener, to receive the hot-or-not view's
        // callbacks.
        binding.singleUseCodePerkV2HotOrNot.callbacks = this
    }

    /**
     * The reissue setters only forward to the embedded GetNewCodeView, and this view keeps none of
     * that state itself.
     */
    override fun setCanReissue(canReissue: Boolean) {
        binding.singleUseCodeGetNewCode.setCanReissue(canReissue)
    }

    override fun setCanReissueCodeOn(canReissueCodeOn: DateTime) {
        binding.singleUseCodeGetNewCode.canReissueCodeOn = canReissueCodeOn
    }

    override fun setGetNewCodeOnClickListener(onClickListener: View.OnClickListener) {
        binding.singleUseCodeGetNewCode.getNewCodeClickedListener = onClickListener
    }

    override fun setup() {
        // Runs the base setup first. setWillNotDraw(false) lets the framework call onDraw for this
        // layout, which a ViewGroup otherwise skips by default.
        super.setup()
        setWillNotDraw(false)
    }

    // region Inflated Views
    private val codeView: ICodeAccessView
        get() = binding.staticCodeView

    private val explanationTextView: TextView
        get() = binding.singleUseCodeExplanation

    private val howToUseCodeTextView: TextView
        get() = binding.singleUseCodeHowTo

    private val useCodeNowButton: Button
        get() = binding.singleUseCodeNowButton.secondView as Button
    // endregion

    override fun setLaunchWebsiteEnabled(enabled: Boolean) { /* no-op */ }

    override fun setLaunchWebsiteListener(listener: (View) -> Boolean) {
        launchWebsiteListener = listener
    }

    override fun setLaunchWebsiteText(text: String) {
        useCodeNowButton.text = text
    }

    override val hotOrNotEventHelper: HotOrNotEventHelper by componentLazy {
        // Built on first access, so it captures perkInfo, partnerName, partnerId and perkId as
        // they are at that moment, not as they were when the view was created.
        HotOrNotEventHelper("perk", perkInfo, partnerName, partnerId, perkId, perkInfo)
    }

    init {
        // Runs during construction and reads binding. binding is lateinit, so inflateView must
        // already have set it, or this access throws.
        useCodeNowButton.isEnabled = true
        useCodeNowButton.setOnClickListener { view ->
            copyCode({ onCopyCode(view) }, {
                // Failure path of copyCode: the button stays enabled, and no website launch or
                // analytics event happens.
                val message = context.getString(2131887338)
                ErrorMessage(context, null, null, message, 1, 5, null, null).show(this)
            })
        }
    }

    // region Copy code
    private fun onCopyCode(view: View) {
        // After a successful copy, the button is disabled and the code content is shown at 0 ms.
        // The website listener runs at 1000 ms. The button is re-enabled and the content hidden
        // again at 3000 ms, which blocks repeat taps for three seconds.
        view.isEnabled = false
        view.postDelayed({
            launchWebsiteListener?.invoke(view)
        }, 1_000)
        binding.staticCodeView.binding.contentLayout.visibility = View.VISIBLE

        binding.staticCodeView.binding.contentLayout.postDelayed({
            view.isEnabled = true
            binding.staticCodeView.binding.contentLayout.visibility = View.INVISIBLE
        }, 3_000)

        // The event is sent only for a non-blank subdomain. Channel ONLINE maps to online and
        // every other channel to instore, while coded or codeless follows PerkType.isCoded.
        if (subdomain.isNotBlank()) {
            val updatedAnalyticsEvent = AnalyticsEvent(
                "category" to "perk",
                "action" to "Perk Code Copied",
                "label" to subdomain,
                "perkId" to perkId,
                "perkSubdomain" to subdomain,
                "partner" to partnerName,
                "perkDetail" to subdomain,
                "partnerId" to partnerId,
                "perkChannel" to if (channel == Channel.ONLINE) "online" else "instore",
                "codesMode" to if (PerkType.isCoded(perkType)) "coded" else "codeless")
            broadcaster.sendEvent(updatedAnalyticsEvent)
        }
    }
    // endregion
}
