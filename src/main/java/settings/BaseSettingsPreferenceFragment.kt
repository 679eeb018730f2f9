package settings

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.beldevel.components.ProgressDialogCallback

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
        setupPreferences()
    }

    /** The e-mail switch's change goes on to its opt-in controller (this fragment replaced it as listener); every change is accepted, so the new value is stored. */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean = (preference as? com.beldevel.settings.views.EmailOptInSettingPreference)?.emailOptInController?.onPreferenceChange(preference, newValue) ?: true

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
