/*
 * Reports whether the current account is graduate-eligible, using the account's stored user data
 * or a stored override flag. isAuthenticated checks the account flag first and reads the
 * preference only when that flag is not true. The override reader falls back to false on any
 * failure.
 */
package account

import android.accounts.Account
import android.accounts.AccountManager
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Provider
import app.ui.util.SharedPreferenceDelegate

class GraduateEligibilityChecker(private val accountManager: AccountManager, private val accountProvider: Provider<Account?>, sharedPreferences: SharedPreferences) : LoginStateChecker {
    /**
     * The false default means a missing override never makes the account eligible.
     */
    private val graduateEligibilityPreference: SharedPreferenceDelegate<Boolean> = SharedPreferenceDelegate(sharedPreferences, GRADUATE_ELIGIBILTY_OVERRIDE, false)

    /**
     * Elvis binds tighter than ||, so this is (account flag ?: false) || override. A missing
     * account, or any value other than "true" in any letter case, counts as false. For example,
     * "TRUE" gives true without reading the preference.
     */
    override val isAuthenticated: Boolean
        get() = accountProvider.get()?.let { accountManager.getUserData(it, "USER_IS_GRAD_ELIGIBLE") }?.toBoolean() ?: false || readGraduateEligibilityOverride()

    // Reads the stored override by the type of its default value; any failure falls back to the default.
    private fun readGraduateEligibilityOverride(): Boolean {
        val preference = graduateEligibilityPreference
        val key = preference.key
        val sharedPreferences = preference.sharedPreferences
        val defaultValue: Any? = preference.defaultValue
        // With the false default only the Boolean branch runs; getBoolean throws if the key holds
        // another type, and that failure is caught here.
        val result = runCatching {
            when (defaultValue) {
                is Long -> sharedPreferences.getLong(key, defaultValue) as Boolean
                is String -> sharedPreferences.getString(key, defaultValue) as Boolean
                is Int -> sharedPreferences.getInt(key, defaultValue) as Boolean
                is Boolean -> sharedPreferences.getBoolean(key, defaultValue)
                is Float -> sharedPreferences.getFloat(key, defaultValue) as Boolean
                null -> defaultValue
                else -> sharedPreferences.getString(key, "")?.let { json ->
                    runCatching { Gson().fromJson<Boolean>(json, object : TypeToken<Boolean>() {}.type) }.getOrNull()
                } ?: preference.defaultValue
            }
        }
        // A failure yields the default, false.
        return result.getOrDefault(preference.defaultValue) as Boolean
    }

    companion object {
        private const val GRADUATE_ELIGIBILTY_OVERRIDE = "graduate_eligibility_override"
    }
}
