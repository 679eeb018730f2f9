/*
 * Shows an in-store codeless perk with a show-ID button. inflateView binds the layout and attaches
 * the hot-or-not callbacks, and init then injects dependencies and wires the button. A tap
 * launches the ID badge screen for this perk, broadcasts a review-prompt trigger and logs a
 * Firebase event that carries the subdomain.
 */
package com.beldevel.access.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.binding.InstoreCodelessBinding
import com.beldevel.R
import kotlin.lazy as lazyDelegate
import com.beldevel.id.IDBadgeActivity
import com.beldevel.id.models.IDAnalyticsReferrer
import com.beldevel.review.receivers.ReviewReceiver
import app.ui.util.layoutInflater
import app.telrivia.TelriViaListener
import logging.Logger
import app.analytics2.FirebaseEvent
import app.extensions.sendEvent
import app.di.AppInjector
import access.ui.HotOrNotEventHelper
import app.base.AnalyticsBroadcaster

class InstoreCodelessView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AccessPerkView(context, attrs, defStyleAttr), TelriViaListener {

    override val perkTopView: TextView
        get() = binding.instoreCodelessCodeUsage

    val showIdButton: Button
        get() = binding.instoreCodelessShowId

    override fun inflateView(): View =
        layoutInflater().inflate(R.layout.instore_codeless_perk, this, false).also {
            binding = InstoreCodelessBinding.bind(it)
            binding.hotOrNotView.callbacks = this
        }

    override fun init() {
        // Injection happens here rather than in the constructor, so broadcaster can only be used
        // once init has run.
        AppInjector.from(context).inject(this)
        // showIdButton reads the lateinit binding, so inflateView must already have run.
        showIdButton.setOnClickListener {
            onShowIdClick(it)
        }
    }

    override fun setup() {
        // The parent's setup runs before drawing is enabled for this view.
        super.setup()
        setWillNotDraw(false)
    }

    fun onShowIdClick(view: View) {
        IDBadgeActivity.launch(
            context, IDAnalyticsReferrer.Perk(
                perkId,
                subdomain,
                partnerName,
                perkId,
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

    private fun sendFirebaseIdShownEvent() {
        // The bundle carries only the subdomain. The event name says which action happened.
        val params = Bundle()
        params.putString("subdomain", subdomain)
        broadcaster.sendEvent(FirebaseEvent.PERK_ACCESS_SHOW_ID, params)
    }

    /**
     * Values are captured on first access, so later changes to the perk fields are not reflected.
     */
    override val hotOrNotEventHelper: HotOrNotEventHelper by lazyDelegate {
        HotOrNotEventHelper(
            "perk", perkInfo, partnerName, partnerId, perkId, perkInfo
        )
    }

    override val codeUsageOverrideView: TextView? = null

    lateinit var broadcaster: AnalyticsBroadcaster

    lateinit var binding: InstoreCodelessBinding
}
