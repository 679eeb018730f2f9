package com.beldevel.access.views

import access.ui.HotOrNotEventHelper
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.ui.text.setTextOrGone
import com.beldevel.R
import com.beldevel.access.models.PerkType
import kotlin.lazy as componentLazy
import com.beldevel.perk.models.Channel
import databinding.MultiUseCodeBinding
import app.di.AppInjector
import app.ui.util.getStringWithArgs
import app.ui.util.layoutInflater
import app.telrivia.TelriViaListener

class MultiUseCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AccessPerkView(context, attrs, defStyleAttr), IUrlAccessPerkView, ICodeAccessView,
    ICopyCodePerkView, IAccessViewAnalytics, TelriViaListener {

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
     * The hot or not event helper for the [MultiUseCodeView].
     */
    override val hotOrNotEventHelper
        get() = hotOrNotEventHelperDelegate.value

    /**
     * The perk type; values set are passed on to the copy code view only.
     */
    public override var perkType: PerkType = PerkType.ONLINE_GENERIC_CODE
        set(value) {
            // The backing field is never assigned, so reading perkType always returns
            // ONLINE_GENERIC_CODE.
            copyCodeView.perkType = value
        }

    /**
     * The channel; values set are passed on to the copy code view only.
     */
    public override var channel: Channel = Channel.ONLINE
        set(value) {
            copyCodeView.channel = value
        }

    /**
     * The perk id, also passed on to the copy code view.
     */
    public override var perkId: String
        get() = super.perkId
        set(value) {
            // The base value is updated first. copyCodeView reads binding, so calling this setter
            // before inflateView() throws after super is already changed.
            super.perkId = value
            copyCodeView.perkId = value
        }

    /**
     * The partner id, also passed on to the copy code view.
     */
    public override var partnerId: String
        get() = super.partnerId
        set(value) {
            super.partnerId = value
            copyCodeView.partnerId = value
        }

    /**
     * The partner name, also passed on to the copy code view.
     */
    public override var partnerName: String
        get() = super.partnerName
        set(value) {
            super.partnerName = value
            copyCodeView.partnerName = value
        }

    /**
     * The subdomain, also passed on to the copy code view.
     */
    public override var subdomain: String
        get() = super.subdomain
        set(value) {
            super.subdomain = value
            copyCodeView.subdomain = value
        }

    /**
     * The [CopyCodeView] for this class.
     */
    val copyCodeView: CopyCodeView
        get() = binding.copyCode

    /**
     * Every setter that forwards to copyCodeView depends on this being assigned by inflateView().
     */
    lateinit var binding: MultiUseCodeBinding

    private var codeText: String? = null

    public override var code: String?
        get() = codeText ?: ""
        set(value) {
            // The raw value, including null, goes to the copy view. If binding is unset this
            // throws before codeText is stored.
            copyCodeView.code = value
            codeText = value
        }

    /**
     * Used for setting instructions on how to use this perk.
     */
    override val codeUsageOverrideView: TextView
        get() = binding.multiUseCodeHowTo

    /**
     * Invoked with the inflated view when the launch website button is clicked.
     */
    private var launchWebsiteListener: ((View) -> Boolean)?= null

    /**
     * The button which, when clicked, launches the website.
     */
    val launchWebsiteButton: Button
        get() = binding.multiUseCodeLaunchWebsite

    override val perkTopView: TextView
        get() = binding.multiUseCodeExplanation

    override fun setup() {
        super.setup()
        // Clears the will-not-draw flag so this view's own drawing pass runs.
        setWillNotDraw(false)
    }

    override fun inflateView(): View {
        val view = layoutInflater().inflate(R.layout.multi_use_code_perk, this, false)
        // Bound first, because launchWebsiteButton reads binding.
        binding = MultiUseCodeBinding.bind(view)
        binding.multiUseCodePerkHotOrNot.callbacks = this
        launchWebsiteButton.setOnClickListener {
            // The listener is looked up at click time, so it can be set after inflation. A null
            // listener makes the click do nothing, and the Boolean it returns is ignored.
            launchWebsiteListener?.invoke(view)
        }
        return view
    }

    override fun init() {
        // Injection happens before any text is set.
        AppInjector.from(context).inject(this)

        setTextOrGone(perkTopView, context.getStringWithArgs(
            R.string.multi_use_code_perk_explanation_short_text, perkInfo, partnerName))

        setTextOrGone(codeUsageOverrideView, context.getStringWithArgs(
            R.string.multi_use_code_perk_explanation_how_to_short_text, partnerName))
    }

    /**
     * Sets the listener invoked when the 'Launch Website' button is clicked.
     *
     * @param listener The listener for the 'Launch Website' button.
     */
    override fun setLaunchWebsiteListener(listener: (v: View) -> Boolean) {
        launchWebsiteListener = listener
    }

    /**
     * Has no effect on this view.
     */
    override fun setLaunchWebsiteEnabled(enabled: Boolean) {
    }

    /**
     * Sets the 'Launch Website' button text.
     *
     * @param text The text for the 'Launch Website' button.
     */
    override fun setLaunchWebsiteText(text: String) {
        launchWebsiteButton.text = text
    }

    companion object {
        /** The launch-website button's click as PartnerClickListener kind 0 runs it: the listener gets the perk's root view. */
        @JvmStatic
        fun onLaunchWebsiteClicked(perkView: MultiUseCodeView, root: View, view: View) {
            perkView.launchWebsiteListener?.invoke(root)
        }
    }
}
