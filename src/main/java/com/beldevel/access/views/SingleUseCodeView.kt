/*
 * Displays a single-use access code by inflating its own layout into a SingleUseCodeBinding and
 * exposing the binding's children through typed getters. The partnerId, partnerName, perkId,
 * subdomain and code setters write through to the embedded copyCodeView as well as this view.
 * Every one of these paths reads binding, so inflateView must finish before any of them is used.
 * Get-new-code and reissue settings are forwarded to the GetNewCodeView. The launch-website
 * listener is held here and invoked from the button's click handler.
 */
package com.beldevel.access.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import access.ui.HotOrNotEventHelper
import app.binding.SingleUseCodeBinding
import app.telrivia.TelriViaListener
import app.ui.util.getStringWithArgs as getFormattedString
import app.ui.util.layoutInflater
import com.beldevel.R
import com.beldevel.access.models.PerkType
import com.beldevel.perk.models.Channel
import com.beldevel.uicomponents.hotornot.views.HotOrNotView
import app.di.AppInjector
import org.joda.time.DateTime

class SingleUseCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AccessPerkView(context, attrs, defStyle),
    IUrlAccessPerkView,
    ICodeAccessView,
    ICopyCodePerkView,
    IReissuableAccessPerkView,
    IAccessViewAnalytics,
    TelriViaListener {

    /**
     * Set only by a successful inflateView. Reading it earlier, directly or through any of the
     * view getters below, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SingleUseCodeBinding

    // Invoked with the inflated root view when the launch website button is clicked
    private var launchWebsiteListener: ((View) -> Boolean)? = null

    /**
     * The lazy block reads perkInfo, partnerName, partnerId and perkId once, on first access.
     * Values assigned after that are not seen by the helper.
     */
    override val hotOrNotEventHelper: HotOrNotEventHelper by lazy {
        HotOrNotEventHelper("perk", perkInfo, partnerName, partnerId, perkId, perkInfo)
    }

    // Reads give the defaults; a new value goes to the copy-code view only.
    override var channel: Channel = Channel.ONLINE
        set(channel) {
            copyCodeView.channel = channel
        }

    override var perkType: PerkType = PerkType.ONLINE_GENERIC_CODE
        set(perkType) {
            copyCodeView.perkType = perkType
        }

    override fun inflateView(): View {
        // attachToRoot is false, so this call does not add the inflated view to this layout.
        val view = layoutInflater().inflate(R.layout.single_use_code_perk, this, false)
        // Tracks the id being looked up so a missing view can be reported
        var missingId = R.id.copy_code
        // The lookups are nested, and missingId is moved forward before each one, so a failure
        // reports the first child that is absent. For example, if copy_code is found but the
        // explanation is not, the message names single_use_code_explanation.
        val copyCode = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.copy_code) as CopyCodeView?
        if (copyCode != null) {
            missingId = R.id.single_use_code_explanation
            val explanation = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.single_use_code_explanation) as TextView?
            if (explanation != null) {
                missingId = R.id.single_use_code_get_new_code
                val getNewCode = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.single_use_code_get_new_code) as GetNewCodeView?
                if (getNewCode != null) {
                    missingId = R.id.single_use_code_how_to
                    val howTo = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.single_use_code_how_to) as TextView?
                    if (howTo != null) {
                        missingId = R.id.single_use_code_launch_website
                        val launchWebsite = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.single_use_code_launch_website) as Button?
                        if (launchWebsite != null) {
                            missingId = R.id.single_use_code_perk_hot_or_not
                            val hotOrNot = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.single_use_code_perk_hot_or_not) as HotOrNotView?
                            if (hotOrNot != null) {
                                // The root of the layout must be a LinearLayout, or this cast
                                // throws.
                                binding = SingleUseCodeBinding(
                                    view as LinearLayout,
                                    copyCode,
                                    explanation,
                                    getNewCode,
                                    howTo,
                                    launchWebsite,
                                    hotOrNot
                                )
                                // Hot-or-not selections are delivered to this view as its
                                // TelriViaListener.
                                binding.singleUseCodePerkHotOrNot.callbacks = this
                                binding.singleUseCodeLaunchWebsite.setOnClickListener {
                                    // The listener field is read at click time, so a listener set
                                    // after inflation still takes effect. It receives the inflated
                                    // root, not the button, and its Boolean result is ignored.
                                    launchWebsiteListener?.invoke(view)
                                }
                                return view
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun init() {
        // isInEditMode is true inside the layout editor preview, where dependency injection is
        // skipped.
        if (!isInEditMode) {
            AppInjector.from(context).inject(this)
        }
        // Both strings are formatted from the current perkInfo and partnerName, so they show
        // whatever those properties hold when init runs.
        perkTopView.text = getFormattedString(context, 2131887829, perkInfo, partnerName)
        codeUsageOverrideView.text = getFormattedString(context, 2131888427, partnerName)
    }

    override var partnerId: String
        get() = super<AccessPerkView>.partnerId
        set(value) {
            // Each of these setters writes the base property first and then copies the same value
            // into copyCodeView, keeping the two in step.
            super<AccessPerkView>.partnerId = value
            copyCodeView.partnerId = value
        }

    override var partnerName: String
        get() = super<AccessPerkView>.partnerName
        set(value) {
            super<AccessPerkView>.partnerName = value
            copyCodeView.partnerName = value
        }

    override var perkId: String
        get() = super<AccessPerkView>.perkId
        set(value) {
            super<AccessPerkView>.perkId = value
            copyCodeView.perkId = value
        }

    override var subdomain: String
        get() = super<AccessPerkView>.subdomain
        set(value) {
            super<AccessPerkView>.subdomain = value
            copyCodeView.subdomain = value
        }

    /**
     * Reads turn null into an empty string, but copyCodeView receives the raw value, null
     * included.
     */
    override var code: String? = null
        get() = field ?: ""
        set(value) {
            copyCodeView.code = value
            field = value
        }

    override val perkTopView: TextView
        get() = binding.singleUseCodeExplanation

    override val codeUsageOverrideView: TextView
        get() = binding.singleUseCodeHowTo

    private val getNewCodeView: GetNewCodeView
        get() = binding.singleUseCodeGetNewCode

    private val launchWebsiteButton: Button
        get() = binding.singleUseCodeLaunchWebsite

    val copyCodeView: CopyCodeView
        get() = binding.copyCode

    /**
     * A ViewGroup skips its own onDraw by default, and clearing the will-not-draw flag makes
     * drawing run for this view.
     */
    override fun setup() {
        super.setup()
        setWillNotDraw(false)
    }

    override fun setGetNewCodeOnClickListener(onClickListener: View.OnClickListener) {
        // This replaces any click listener set earlier on the get-new-code view.
        getNewCodeView.getNewCodeClickedListener = onClickListener
    }

    override fun setCanReissue(canReworkCode: Boolean) {
        getNewCodeView.setCanReissue(canReworkCode)
    }

    /**
     * The date is stored on the get-new-code view, and this view keeps no copy of it.
     */
    override fun setCanReissueCodeOn(canReissueCodeOn: DateTime) {
        getNewCodeView.canReissueCodeOn = canReissueCodeOn
    }

    // The launch website button's enabled state is not changed by this view
    override fun setLaunchWebsiteEnabled(enabled: Boolean) {}

    override fun setLaunchWebsiteListener(listener: (View) -> Boolean) {
        launchWebsiteListener = listener
    }

    override fun setLaunchWebsiteText(text: String) {
        launchWebsiteButton.text = text
    }
}
