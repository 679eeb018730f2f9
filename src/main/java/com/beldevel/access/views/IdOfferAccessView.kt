/*
 * Shows an in-store codeless offer whose action opens the ID badge screen. The constructor injects
 * dependencies, inflateView binds the layout, and init wires the show-ID button and the hot-or-not
 * callbacks to this view. A tap on show ID launches the badge activity for the current item,
 * broadcasts a review-prompt trigger and sends an analytics event. Nothing happens when item is
 * null.
 */
package com.beldevel.access.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import app.binding.InstoreCodelessBinding
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import kotlin.lazy as lazyDelegate
import com.beldevel.id.IDBadgeActivity
import com.beldevel.id.models.IDAnalyticsReferrer
import com.beldevel.review.receivers.ReviewReceiver
import app.ui.util.layoutInflater
import app.telrivia.TelriViaListener
import logging.Logger
import app.di.AppInjector
import access.ui.HotOrNotEventHelper
import app.base.AnalyticsBroadcaster
import app.listeners.OfferDetails

class IdOfferAccessView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractOfferAccessView(context, attrs, defStyleAttr), TelriViaListener {

    init {
        setWillNotDraw(false)
        // Nothing else in this class assigns the lateinit broadcaster, so this injection is what
        // must fill it before trackIdShown runs.
        AppInjector.from(context).inject(this)
    }

    override val perkTopView: TextView
        get() = binding.instoreCodelessCodeUsage

    override fun inflateView(): View =
        layoutInflater().inflate(R.layout.instore_codeless_perk, this, false).also {
            binding = InstoreCodelessBinding.bind(it)
        }

    /**
     * This reads binding, so it must run after inflateView, or the lateinit property throws.
     */
    override fun init() {
        binding.apply {
            instoreCodelessShowId.setOnClickListener {
                onOfferIdClick(it)
            }

            hotOrNotView.callbacks = this@IdOfferAccessView
        }
    }

    /**
     * This is built once, from the item at first access. With no item, each toString gives the
     * text "null".
     */
    override val hotOrNotEventHelper: HotOrNotEventHelper by lazyDelegate {
        val offer = item
        HotOrNotEventHelper(
            "offer",
            offer?.title.toString(),
            offer?.partnerName.toString(),
            offer?.partnerId.toString(),
            offer?.id.toString(),
            offer?.title.toString()
        )
    }

    companion object {
        /** The id button's click, for the shared access click listener (ActionClickListener). */
        @JvmStatic
        fun onOfferIdClick(offerView: IdOfferAccessView, view: View) = offerView.onOfferIdClick(view)
    }

    private fun onOfferIdClick(view: View) {
        item?.let { offer ->
            IDBadgeActivity.launch(context, IDAnalyticsReferrer.Offer(
                offerId = offer.id,
                partnerId = offer.partnerId,
                partnerName = offer.partnerName
            ))

            Logger.info("Notifying engagement for review prompt")
            context.sendBroadcast(
                Intent(context, ReviewReceiver::class.java).setAction("com.beldevel.TRIGGER_REVIEW_NOTIFICATION")
            )

            trackIdShown(offer)
        }
    }

    /**
     * Sends one ID-shown event. offerName comes from the access response title, not from the
     * offer's own title.
     */
    private fun trackIdShown(offer: OfferDetails) {
        broadcaster.sendEvent(
            AnalyticsEvent(
                "offerId" to offer.id,
                "offerName" to offer.offerAccessResponse.title,
                "partner" to offer.partnerName,
                "partnerId" to offer.partnerId,
                "idShown" to 1
            ).apply {
                category = "offer"
                action = "ID Shown"
                label = "offer"
            })
    }

    override val codeUsageOverrideView: TextView? = null

    /**
     * Only trackIdShown reads this here.
     */
    lateinit var broadcaster: AnalyticsBroadcaster

    lateinit var binding: InstoreCodelessBinding
}
