/*
 * Shows an in-store multi-use code perk with a barcode, code text, an explanation and a show-ID
 * button. inflateView builds the view binding by hand. It checks each required child in turn and
 * wires the hot-or-not callbacks and the button only when every check succeeds. The overridden
 * view properties give the base class the bound barcode, code and text views, and they throw until
 * binding is assigned. A tap on show ID launches the badge screen, broadcasts a review-prompt
 * trigger and sends the ID-shown event.
 */
package com.beldevel.access.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.InstoreMultiUseCodeBinding
import com.beldevel.R
import kotlin.lazy as lazyDelegate
import com.beldevel.id.IDBadgeActivity
import com.beldevel.id.models.IDAnalyticsReferrer
import com.beldevel.review.receivers.ReviewReceiver
import com.beldevel.uicomponents.hotornot.views.HotOrNotView
import app.ui.util.layoutInflater
import app.telrivia.TelriViaListener
import logging.Logger
import access.ui.HotOrNotEventHelper

class InstoreMultiUseCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseInstoreCodeView(context, attrs, defStyleAttr), TelriViaListener {

    override fun inflateView(): View {
        val view = layoutInflater().inflate(R.layout.instore_multi_use_code_perk, this, false)
        // Tracks the id of the child currently being looked up, reported if it is missing
        var missingId = R.id.instore_code_barcode_view
        // Each nested lookup sets missingId before it searches, so the first null leaves missingId
        // naming the absent child.
        val barcodeView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.instore_code_barcode_view) as ImageView?
        if (barcodeView != null) {
            missingId = R.id.instore_code_code_view
            val codeView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.instore_code_code_view) as TextView?
            if (codeView != null) {
                missingId = R.id.instore_code_explanation
                val explanation = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.instore_code_explanation) as TextView?
                if (explanation != null) {
                    missingId = R.id.instore_code_perk_top_text
                    val perkTopText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.instore_code_perk_top_text) as TextView?
                    if (perkTopText != null) {
                        missingId = R.id.instore_code_show_id
                        val showIdButton = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.instore_code_show_id) as Button?
                        if (showIdButton != null) {
                            missingId = R.id.instore_multi_use_code_perk_hot_or_not
                            val hotOrNotView = androidx.viewbinding.ViewBindings.findChildViewById(
                                view,
                                R.id.instore_multi_use_code_perk_hot_or_not
                            ) as HotOrNotView?
                            if (hotOrNotView != null) {
                                // The root is cast to LinearLayout, so a layout with any other
                                // root type fails here with ClassCastException.
                                binding = InstoreMultiUseCodeBinding(
                                    view as LinearLayout,
                                    barcodeView,
                                    codeView,
                                    explanation,
                                    perkTopText,
                                    showIdButton,
                                    hotOrNotView
                                )
                                // The callbacks and the click listener are attached only on this
                                // success path, right after binding is assigned.
                                binding.instoreMultiUseCodePerkHotOrNot.callbacks = this
                                binding.instoreCodeShowId.setOnClickListener {
                                    onShowIdClick(it)
                                }
                                return view
                            }
                        }
                    }
                }
            }
        }
        // Example: if the barcode and code views are found but the explanation is missing,
        // missingId stays at instore_code_explanation, so the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * These getters read the lateinit binding and throw if accessed before inflateView returns.
     */
    override val perkTopView: TextView
        get() = binding.instoreCodePerkTopText

    override val codeView: TextView
        get() = binding.instoreCodeCodeView

    override val barcodeImageView: ImageView
        get() = binding.instoreCodeBarcodeView

    override val codeUsageOverrideView: TextView
        get() = binding.instoreCodeExplanation

    /**
     * This is built once, from the perk field values at first access.
     */
    override val hotOrNotEventHelper: HotOrNotEventHelper by lazyDelegate {
        HotOrNotEventHelper("perk", perkInfo, partnerName, partnerId, perkId, perkInfo)
    }

    /**
     * The order is badge launch, then review broadcast, then the ID-shown event from
     * sendFirebaseIdShownEvent.
     */
    fun onShowIdClick(view: View) {
        IDBadgeActivity.launch(
            context, IDAnalyticsReferrer.Perk(
                perkId,
                subdomain,
                partnerName,
                perkInfo,
                partnerId
            )
        )

        Logger.info("Notifying engagement for review prompt")
        context.sendBroadcast(
            Intent(
                context, ReviewReceiver::class.java
            ).setAction("com.beldevel.TRIGGER_REVIEW_NOTIFICATION")
        )

        sendFirebaseIdShownEvent()
    }

    /**
     * This is assigned only when every required child is found; otherwise inflateView throws
     * first.
     */
    lateinit var binding: InstoreMultiUseCodeBinding
}
