/*
 * Base linear layout for perk views. Construction runs setup, which injects dependencies and
 * attaches the subclass's inflated view. This means inflateView runs before any subclass
 * constructor body or property initializer. Subclasses fill the partner and perk text fields. Two
 * setters can override text views that the subclass supplies. The vote handlers turn hot-or-not
 * choices into local broadcasts built by the subclass's event helper.
 */
package com.beldevel.access.views

import access.ui.HotOrNotEventHelper
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.AppInjector
import app.ui.util.attachView

abstract class AccessPerkView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    open var partnerName = ""
    open var partnerId = ""
    var perkInfo: String = ""
    open var subdomain = ""
    open var perkId = ""

    /**
     * This runs inside the superclass constructor, so subclass property initializers have not run
     * yet when setup and inflateView execute.
     */
    init {
        setup()
    }

    open fun setup() {
        AppInjector.from(context).inject(this)

        attachView(inflateView())
    }

    abstract val perkTopView: TextView?
    abstract val codeUsageOverrideView: TextView?

    fun setPerkTopOverride(override: String?) {
        perkTopView?.let {
            // A null or empty override leaves the existing text. The outer let only skips the work
            // when there is no view.
            if (!override.isNullOrEmpty())
                perkTopView?.text = override
        }
    }

    /**
     * Unlike the top override, a null or empty value here does replace the text.
     */
    fun setCodeUsageOverride(override: String?) {
        codeUsageOverrideView?.text = override
    }

    abstract fun inflateView(): View

    abstract fun init()

    /**
     * Must be injected by setup before any vote handler runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var localBroadcastManager: LocalBroadcastManager

    fun onHotSelected() {
        localBroadcastManager.sendBroadcast(hotOrNotEventHelper.buildEvent("Benefit Positive Vote Selected", Pair("perkVoteUpSubmitted", 1)).toIntent())
    }

    fun onNotHotSelected() {
        localBroadcastManager.sendBroadcast(hotOrNotEventHelper.buildEvent("Benefit Negative Vote Selected", Pair("perkVoteDownSubmitted", 1)).toIntent())
    }

    /**
     * A switched vote sends two broadcasts, unselecting the old vote and then selecting the new
     * one. Neither carries the count pair that the single-vote events send.
     */
    fun onHotToNotHotSwitched() {
        localBroadcastManager.sendBroadcast(hotOrNotEventHelper.buildEvent("Benefit Positive Vote Unselected", null).toIntent())
        localBroadcastManager.sendBroadcast(hotOrNotEventHelper.buildEvent("Benefit Negative Vote Selected", null).toIntent())
    }

    fun onNotHotToHotSwitched() {
        localBroadcastManager.sendBroadcast(hotOrNotEventHelper.buildEvent("Benefit Negative Vote Unselected", null).toIntent())
        localBroadcastManager.sendBroadcast(hotOrNotEventHelper.buildEvent("Benefit Positive Vote Selected", null).toIntent())
    }

    abstract val hotOrNotEventHelper: HotOrNotEventHelper
}
