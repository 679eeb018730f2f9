/*
 * Copies the shown code to the system clipboard when any part of this layout is clicked. It then
 * shows a success or an error message. After a successful copy it reports one analytics event: an
 * offer event when an offer is set, otherwise a perk event plus a Firebase event, but only if both
 * channel and subdomain are set. With neither of these, nothing is reported. The owner sets the
 * offer and perk fields as plain properties before the click, and the broadcaster is injected
 * before the layout is inflated.
 */
package com.beldevel.access.views

import app.di.AppInjector

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.base.AnalyticsBroadcaster
import com.beldevel.R
import com.beldevel.access.models.PerkType
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.perk.models.Channel
import app.binding.ConstraintTextBinding
import app.analytics2.FirebaseEvent
import app.extensions.sendEvent
import app.dialog.ErrorMessage
import app.listeners.OfferDetails

/**
 * Shows a code and copies it to the clipboard when clicked.
 */
class CopyCodeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attributeSet, defStyle, defStyleRes) {

    /**
     * Read only when an analytics event is sent, which happens after a successful copy.
     */
    internal lateinit var broadcaster: AnalyticsBroadcaster

    init {
        // Init blocks run in order of declaration, so injection happens before the layout below is
        // inflated.
        AppInjector.from(context).inject(this)
    }

    /**
     * The binding to this view.
     *
     * @see [ConstraintTextBinding]
     */
    val binding: ConstraintTextBinding

    /**
     * Sets the code text to show.
     */
    var code: String? = null
        set(value) {
            // The setter runs only on later assignments, when the binding from the init block
            // below already exists.
            field = value
            binding.text.text = value
        }

    /**
     * When set, it selects the offer path for copy reporting, and the perk fields are then
     * ignored.
     */
    var offer: OfferDetails? = null
    var partnerId: String? = null
    var partnerName: String? = null
    var perkType: PerkType? = null
    var perkId: String? = null
    var channel: Channel? = null
    var subdomain: String? = null

    init {
        // With attachToRoot true, the returned view is this layout itself, and that is why the
        // later cast to ConstraintLayout holds.
        val view = LayoutInflater.from(context).inflate(R.layout.view_copy_code, this, true)
        val button = ViewBindings.findChildViewById(view, R.id.copy_code_button) as Button?
        val textView = if (button != null) ViewBindings.findChildViewById(view, R.id.copy_code_field) as TextView? else null

        // The text field is looked up only when the button exists. Whichever is missing first is
        // named in the thrown exception.
        if (button == null || textView == null) {
            val missingId = if (button == null) R.id.copy_code_button else R.id.copy_code_field
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Only the root and the text field are kept, and the button has no listener of its own.
        binding = ConstraintTextBinding(view as ConstraintLayout, textView)
        // The click listener sits on the whole layout, so a tap anywhere in it copies the code.
        setOnClickListener({ clickCopyCode() })
    }

    private fun clickCopyCode() {
        val res = context.getString(2131886658)
        val code = this.code
        // Any exception, including a failed cast of the service or a failed setPrimaryClip, counts
        // as a failed copy.
        val copySuccessful = runCatching {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(res, code))
            true
        }.getOrDefault(false)

        // Analytics are sent only after a successful copy.
        if (!copySuccessful) {
            errorMessageBrokenCopyToClipboard()
        } else {
            successMessageCopyToClipboard()
            tryReportCopyCodeEvent()
        }
    }

    private fun errorMessageBrokenCopyToClipboard() {
        val message = context.getString(2131887338)
        // Same call as the success message, differing only in the argument after the message.
        ErrorMessage(context, null, null, message, 1, 5, null, null).show(this)
    }

    private fun sendFirebaseCopyCodeEvent() {
        val params = Bundle().apply {
            putString("subdomain", subdomain)
            putString("channel", channel?.toAnalyticsString())
            // perk_type is added only when the type and its value are non-null, while subdomain
            // and channel are put even when null.
            perkType?.value?.let { putInt("perk_type", it) }
        }
        broadcaster.sendEvent(FirebaseEvent.PERK_ACCESS_COPY_CODE, params)
    }

    private fun successMessageCopyToClipboard() {
        val message = context.getString(2131887705)
        ErrorMessage(context, null, null, message, 3, 5, null, null).show(this)
    }

    private fun tryReportCopyCodeEvent() {
        // A local copy lets the mutable property be smart-cast to non-null.
        val offer = offer
        if (offer != null) {
            val event = AnalyticsEvent(
                "offerId" to offer.id,
                "offerName" to offer.title,
                "partner" to offer.partnerName,
                "partnerId" to offer.partnerId
            )
            event.category = "offer"
            event.action = "Offer Code Copied"
            event.label = offer.partnerName
            broadcaster.sendEvent(event)
        } else if (channel != null && subdomain != null) {
            // Null partner or perk fields are sent as the text "null". Any channel other than
            // ONLINE is reported as "instore".
            val event = AnalyticsEvent(
                "partner" to partnerName.toString(),
                "partnerId" to partnerId.toString(),
                "perkId" to perkId.toString(),
                "perkSubdomain" to subdomain.toString(),
                "perkDetail" to subdomain.toString(),
                "perkChannel" to if (channel == Channel.ONLINE) "online" else "instore",
                "codesMode" to if (PerkType.isCoded(perkType)) "coded" else "codeless"
            )
            event.category = "perk"
            event.action = "Perk Code Copied"
            event.label = subdomain.toString()
            broadcaster.sendEvent(event)

            // Only the perk path also sends the Firebase event.
            sendFirebaseCopyCodeEvent()
        }
    }
}
