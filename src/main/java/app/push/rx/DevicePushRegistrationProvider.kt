/*
 * Builds the push registration request sent to the backend. It combines the device's Android ID, a
 * display name made from manufacturer and model, the given token and enabled flag, and a fixed
 * "Android" platform value.
 */
package app.push.rx

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.beldevel.push.models.PushRegistrationRequest

internal class DevicePushRegistrationProvider(
    private val context: Context
) : PushRegistrationRequestProvider {

    override fun createRegistrationRequest(isEnabled: Boolean, pushToken: String): PushRegistrationRequest {
        // If the ID lookup returns null or throws, the error is logged and an empty string is used
        // instead.
        val androidId = runCatching {
            requireNotNull(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
        }
            .onFailure { Log.w("DeviceUtil", it) }
            .getOrDefault("")
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // This keeps the brand from appearing twice. A model that already starts with the
        // manufacturer is used alone; otherwise the manufacturer is capitalized and placed before
        // the model.
        val deviceName = if (model.startsWith(manufacturer)) {
            model.capitalize()
        } else {
            "${manufacturer.capitalize()} $model"
        }
        return PushRegistrationRequest(androidId, deviceName, pushToken, "Android", isEnabled)
    }
}
