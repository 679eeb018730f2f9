/*
 * Routes one click to one of several handlers picked by the integer route, casting the stored
 * target to the type that route expects, so a target of the wrong type throws ClassCastException
 * only when the click happens. Routes 1 and 4 broadcast an analytics event through the fragment's
 * local broadcast manager before acting. Route 1 also keeps a 30-second cooldown whose end time
 * lives in private shared preferences. Any route outside 0 to 7 is treated as a perk-redeem view
 * that opens support from its activity.
 */
package com.beldevel.access.views

import account.AuthenticationListener
import android.view.View
import app.base.LabelledAction
import app.peltetro.GraduateVerification500Fragment
import app.idbadge.IdBadgeFragment
import app.loginflow.CheckEmailFragment
import app.loginflow.checkMyStatusClick
import app.loginflow.CheckStatusClickCoroutine
import app.loginflow.LogErrorHandler
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.pages.views.cells.dismissabledisrupter.DismissableMireriaCardCellView
import com.beldevel.pages.views.page.PageFragment
import com.beldevel.perk.views.PerkRedeemView
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import app.ui.util.findActivity
import support.launchSupport

// Dispatches a click to the handler selected by route
class ClickRouter(val target: Any, val route: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (route) {
            0 -> (target as CopyCodeView).performClick()
            1 -> {
                val fragment = target as CheckEmailFragment
                val broadcastManager = fragment.localBroadcastManager
                val event = AnalyticsEvent()
                event.category = "verification"
                event.action = "Check My Status"
                event.label = "verification"
                broadcastManager.sendBroadcast(event.toIntent())
                // The cooldown block runs only when the stored re-enable time has already passed.
                // For example, a click at time t stores t+30s and disables the button. A second
                // click at t+10s finds t+30s not before now, so it skips the block.
                val now = DateTime.now()
                val cooldownEndsAt = fragment.privateSharedPreferencesManager.checkStatusReEnableTime
                if (DateTime(cooldownEndsAt).isBefore(now)) {
                    val manager = fragment.privateSharedPreferencesManager
                    val millis = now.plusSeconds(30).millis
                    val preference = manager.checkStatusReEnableTimePreference
                    val key = preference.key
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so a click right after this one already reads the new time.
                    preference.sharedPreferences.edit().putLong(key, millis).apply()
                    fragment.binding.checkStatusButton.isEnabled = false
                    fragment.launch { CheckStatusClickCoroutine(fragment, now) }
                }
                // This launch sits outside the cooldown check, so it runs on every click. Its
                // completion, including any failure, is passed to LogErrorHandler.
                fragment.launch { fragment.checkMyStatusClick() }.invokeOnCompletion(LogErrorHandler)
            }
            // Posting defers the runnable to the view's message queue, so it runs after the
            // current click handling returns.
            2 -> view.post((target as LabelledAction).createRunnable())
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as (View) -> Unit
                // The cast checks only that the target is a one-argument function. A lambda with
                // another parameter type would fail here when it is called, not at the cast.
                action(view)
            }
            4 -> {
                val fragment = target as GraduateVerification500Fragment
                val broadcastManager = fragment.localBroadcastManager
                val event = AnalyticsEvent()
                event.category = "verification"
                event.action = "Graduate Verification Retry"
                event.label = "graduate"
                broadcastManager.sendBroadcast(event.toIntent())
                val service = fragment.verificationListener
                val activity = fragment.activity
                // The as? cast yields null when the fragment has no activity or the activity does
                // not implement AuthenticationListener, and that null is what sendRequest
                // receives.
                service.sendRequest(activity as? AuthenticationListener)
            }
            5 -> (target as IdBadgeFragment).showEditPrompt()
            6 -> (target as DismissableMireriaCardCellView).onClick(view)
            7 -> (target as PageFragment).onRefresh()
            else -> (target as PerkRedeemView).context.findActivity()?.let { launchSupport(it) }
        }
    }
}
