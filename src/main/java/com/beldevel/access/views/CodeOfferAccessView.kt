/*
 * Shows a multi-use code offer. It inflates the copy-code layout into a binding and passes the
 * code and offer details on to the nested copy-code view. Launch-website clicks go to a listener
 * that is set from outside. inflateView must run before code is set and before init, because both
 * touch the lateinit binding. bind hands the item to the superclass first and then copies it into
 * the copy-code view, and the hot-or-not helper is built lazily from that item the first time it
 * is read.
 */
package com.beldevel.access.views

import app.ui.util.getStringWithArgs
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.beldevel.R
import com.beldevel.access.models.OfferType
import com.beldevel.components.ViewActionHandler
import kotlin.lazy as lazyValue
import app.binding.CopyCodeBinding
import access.ui.HotOrNotEventHelper
import app.telrivia.TelriViaListener
import app.listeners.OfferDetails
import app.ui.util.layoutInflater as inflater

class CodeOfferAccessView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
        AbstractOfferAccessView(context, attributeSet, defStyle), IUrlAccessPerkView, ICodeOfferAccessView, TelriViaListener {

    init {
        // ViewGroups skip onDraw by default, and this call lets this view draw.
        setWillNotDraw(false)
    }

    /**
     * Assigned only in inflateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CopyCodeBinding

    override fun inflateView(): View {
        val view = inflater().inflate(R.layout.multi_use_code_perk, this, false)
        binding = CopyCodeBinding.bind(view)
        return view
    }

    /**
     * The getter turns null into an empty string. The setter pushes the value into the copy-code
     * view before storing it, so it needs the binding.
     */
    override var code: String? = null
        get() = field ?: ""
        set(value) {
            binding.copyCode.code = value
            field = value
        }

    private var launchWebsiteListener: ((View) -> Boolean)? = null

    override fun init() {

        // The listener is read at click time, so one set later still applies. With none set, the
        // click does nothing.
        binding.launchWebsite.setOnClickListener { launchWebsiteListener?.invoke(it) }
        // Fills the explanation with a string resource formatted with perkInfo and partnerName.
        binding.explanation.text = context.getStringWithArgs(2131887829, perkInfo, partnerName)
        binding.howTo.visibility = View.GONE
        // This view receives the hot-or-not callbacks as its TelriViaListener.
        binding.hotOrNot.callbacks = this
    }

    override val hotOrNotEventHelper: HotOrNotEventHelper by lazyValue {
        // Built once on first access. A null item gives a null offer, and each field then becomes
        // the text "null". An item that is not OfferDetails makes the cast throw.
        val offer = (this@CodeOfferAccessView as? AbstractOfferAccessView)?.item as OfferDetails?
        HotOrNotEventHelper("offer", offer?.title.toString(), offer?.partnerName.toString(), offer?.partnerId.toString(), offer?.id.toString(), offer?.title.toString())
    }

    override fun setCodeOfferType(code: OfferType.Code) {
        // The offer type is ignored, and the how-to text always stays hidden.
        binding.howTo.visibility = View.GONE
    }

    override fun setLaunchWebsiteEnabled(enabled: Boolean) {
        binding.launchWebsite.isEnabled = enabled
        // A disabled button is also removed from the layout.
        binding.launchWebsite.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun bind(item: OfferDetails, viewActionHandler: ViewActionHandler?) {
        // The superclass binds the item first, then the copy-code view gets the same offer and
        // partner details for its analytics.
        super.bind(item, viewActionHandler)
        with(binding.copyCode) {
            offer = item
            partnerId = item.partnerId
            partnerName = item.partnerName
        }
    }

    override val codeUsageOverrideView: TextView get() = binding.howTo

    override val perkTopView: TextView get() = binding.explanation

    override fun setLaunchWebsiteListener(listener: (View) -> Boolean) {
        launchWebsiteListener = listener
    }

    override fun setLaunchWebsiteText(text: String) {
        binding.launchWebsite.text = text
    }

    companion object {
        /** The launch-website button's click as MultiActionClickListener kind 0 runs it. */
        @JvmStatic
        fun handleLaunchWebsiteClick(view: CodeOfferAccessView, clickedView: View) {
            // Runs the stored listener with the clicked view, or does nothing when none is set.
            view.launchWebsiteListener?.invoke(clickedView)
        }
    }
}
