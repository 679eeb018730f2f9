package settings

import android.content.Intent
import androidx.preference.Preference
import app.base.AnalyticsBroadcaster
import java.util.Locale

class EnglishPreferenceListener(private val broadcaster: AnalyticsBroadcaster) :
        EnablePreference {
    /**
     * For example, locale en_GB becomes "en-gb"; every English locale enables this, whatever its
     * region.
     */
    override fun isEnabled(): Boolean = Locale.getDefault().toString().replace("_", "-").lowercase(Locale.getDefault()).startsWith("en")

    /**
     * The new opt-in is kept (true); the user-state broadcast then lets the feature and analytics
     * listeners pick it up. Local broadcasts are delivered after this returns, once it is stored.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        broadcaster.sendIntent(Intent("com.beldevel.USER_STATE_CHANGED_EVENT"))
        return true
    }
}
