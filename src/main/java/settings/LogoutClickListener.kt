/*
 * Handles a logout tap. It disables the preference and waits up to ten seconds for the delegate's
 * navigation. It then re-enables the preference, logs a logged-out analytics event and closes the
 * hosting activity.
 */
package settings

import android.content.Context
import androidx.preference.Preference
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.settings.views.LogoutPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import app.ui.util.findActivity

class LogoutClickListener(
    private val logoutPreference: LogoutPreference,
    private val context: Context
) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        // The completion handler runs however the coroutine ends. On timeout, withTimeout throws,
        // which skips re-enabling and the event, but the activity still finishes.
        CoroutineScope(Dispatchers.Main).launch(block = {
            preference.isEnabled = false
            val logoutDelegate = logoutPreference.analyticsProvider.get()
            withTimeout(LOGOUT_DELAY) { logoutDelegate.awaitNavigation() }
            preference.isEnabled = true

            logoutPreference.logoutManager.get().sendEvent(
                AnalyticsEvent(
                    Pair("category", "account"),
                    Pair("action", "Logged Out"),
                    Pair("label", "success"),
                    Pair("forced", "false")
                )
            )
        }).invokeOnCompletion {
            context.findActivity()?.finish()
        }
        // Returning true marks the click as handled.
        return true
    }

    private companion object {
        /**
         * Ten seconds, in milliseconds, passed to withTimeout.
         */
        const val LOGOUT_DELAY = 10_000L
    }
}
