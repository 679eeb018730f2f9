package settings

import androidx.preference.Preference
import app.events.ShowWelcomeEvent
import com.beldevel.components.ViewActionHandlerOwner

/**
 * Click handler of the "manage OAuth grants" preference: asks the screen's action handler to open
 * the grants screen (SettingsActivity opens ManageOAuthGrantsActivity for [ShowWelcomeEvent]).
 * Without a handler the click does nothing.
 */
class ManageOAuthGrantsViewModel(private val owner: ViewActionHandlerOwner) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        val handler = owner.getViewActionHandler() ?: return false
        handler.action(ShowWelcomeEvent)
        return true
    }
}
