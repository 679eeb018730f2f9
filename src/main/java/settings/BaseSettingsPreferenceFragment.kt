package settings

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.beldevel.components.ProgressDialogCallback
import com.beldevel.settings.views.EarlyAccessSettingPreference
import com.beldevel.settings.views.EmailOptInSettingPreference
import com.beldevel.settings.views.ProgrammaticAdsSettingPreference

/**
 * A preference screen that builds its preferences in [setupPreferences], listens to their changes
 * and shows a progress dialog while it waits for content.
 */
abstract class BaseSettingsPreferenceFragment : PreferenceFragmentCompat(),
    Preference.OnPreferenceChangeListener,
    SharedPreferences.OnSharedPreferenceChangeListener,
    ProgressDialogCallback {

    private var progressDialog: Dialog? = null

    /** Adds the screen's preferences and sets their listeners. */
    abstract fun setupPreferences()

    /** A new dialog to show while the screen is busy. */
    abstract fun getProgressDialog(): Dialog

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The switches store their values in the app's own preferences, where the push controller and the settings presenters read the same keys.
        preferenceManager.sharedPreferencesName = requireContext().packageName
        setupPreferences()
    }

    /** Each switch's change goes on to its own listener (this fragment replaced them as listener): e-mail and ads to their controllers, early access to its view model; every change is accepted, so the new value is stored. */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean = when (preference) {
        is EmailOptInSettingPreference -> preference.emailOptInController.onPreferenceChange(preference, newValue)
        is ProgrammaticAdsSettingPreference -> preference.programmaticAdsController.onPreferenceChange(preference, newValue)
        is EarlyAccessSettingPreference -> preference.earlyAccessSettingViewModel.onPreferenceChange(preference, newValue)
        else -> true
    }

    /** The preference with [key]; a screen without it is a programming error. */
    fun <T : Preference> requirePreference(key: CharSequence): T =
        requireNotNull(findPreference<T>(key)) { "No preference with key $key" }

    /** Takes [preference] off the screen (out of whichever group holds it). */
    fun removePreference(preference: Preference) {
        preference.parent?.removePreference(preference)
    }

    /** Shows the progress dialog unless it is already showing. */
    fun showProgressDialog() {
        if (progressDialog?.isShowing != true) {
            progressDialog = getProgressDialog().also { it.show() }
        }
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun showProgress() = showProgressDialog()

    override fun hideLoadingDialog() = hideProgressDialog()
}
