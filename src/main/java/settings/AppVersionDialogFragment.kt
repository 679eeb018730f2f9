package settings

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.di.AppInjector
import app.providers.InstanceIdTokenCoroutine
import com.beldevel.R
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import settings2.AppSettings

/**
 * The settings menu's "app version" dialog: the app's version, the device id and, once it is
 * known, the push (Firebase) token, for support.
 */
class AppVersionDialogFragment : DialogFragment() {

    lateinit var userPreferences: AppSettings

    internal lateinit var firebaseInstanceIdToken: Deferred<InstanceIdTokenCoroutine>

    /** Taps counted on the dialog (MultiActionClickListener). */
    @JvmField var tapCount = 0

    override fun onAttach(context: Context) {
        AppInjector.from(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val details = getString(
            R.string.app_version_details,
            packageInfo.versionName,
            packageInfo.longVersionCode,
            userPreferences.getDeviceId()
        )
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.app_version_title)
            .setMessage(details)
            .setPositiveButton(android.R.string.ok, null)
            .create()
        lifecycleScope.launch {
            // The token is shown when it arrives; without one the dialog keeps the details alone.
            runCatching { firebaseInstanceIdToken.await().instanceIdToken() }
                .onSuccess { token -> dialog.setMessage(details + "\n" + getString(R.string.app_version_push_token, token)) }
        }
        return dialog
    }
}
