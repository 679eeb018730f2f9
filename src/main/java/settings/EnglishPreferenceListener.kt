package settings

import androidx.appcompat.widget.e_2
import androidx.preference.Preference
import app.base.AnalyticsBroadcaster
import app.drawing.BaseAccountComponent
import java.util.Locale

class EnglishPreferenceListener(private val broadcaster: AnalyticsBroadcaster) :
        BaseAccountComponent(), EnablePreference {
    /**
     * For example, locale en_GB becomes "en-gb"; every English locale enables this, whatever its
     * region.
     */
    override fun isEnabled(): Boolean = Locale.getDefault().toString().replace("_", "-").lowercase(Locale.getDefault()).startsWith("en")

    override fun t(preference: Preference, newValue: Boolean) {
        e_2.r(broadcaster)
    }
}
