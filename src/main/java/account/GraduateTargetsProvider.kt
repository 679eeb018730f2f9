/*
 * Gives the current user exactly one target user type, GRADUATE or STUDENT, based on the account's
 * stored graduate flag or a stored override preference. The override is read only when the account
 * flag is not true, and it falls back to false on any failure. joinUserTypeNames then turns the
 * list into "graduate" or "student".
 */
package account

import android.accounts.Account
import android.accounts.AccountManager
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beldevel.account.models.UserType
import javax.inject.Provider
import app.ui.util.SharedPreferenceDelegate

class GraduateTargetsProvider(private val accountManager: AccountManager, private val accountProvider: Provider<Account?>, sharedPreferences: SharedPreferences) : UserTypesProvider {

    /**
     * With a false default, an absent override leaves the user a student unless the account data
     * says otherwise.
     */
    private val graduateTargetPreference: SharedPreferenceDelegate<Boolean> = SharedPreferenceDelegate(sharedPreferences, GraduateTargetsProvider.GRADUATE_TARGET_OVERRIDE, false)

    override val userTypes: List<UserType>
        get() {
            // Parsed as (account flag ?: false) || override; a missing account, or any value other
            // than "true" in any letter case, reads as false.
            val isGraduate = accountProvider.get()?.let { accountManager.getUserData(it, "USER_IS_GRADUATE") }?.toBoolean() ?: false || readGraduateTargetOverride()
            // A fresh list is built on each read and always holds a single entry.
            return mutableListOf<UserType>().apply {
                if (!isGraduate) {
                    add(UserType.STUDENT)
                } else {
                    add(UserType.GRADUATE)
                }
            }
        }

    // Reads the stored override by the type of its default value; any failure falls back to the default.
    private fun readGraduateTargetOverride(): Boolean {
        val preference = graduateTargetPreference
        val key = preference.key
        val sharedPreferences = preference.sharedPreferences
        val defaultValue: Any? = preference.defaultValue
        // Only the Boolean branch runs for the false default; a stored value of another type makes
        // getBoolean throw, and that is caught here.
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
        // Any failure yields the default, false.
        return result.getOrDefault(preference.defaultValue) as Boolean
    }

    companion object {
        private const val GRADUATE_TARGET_OVERRIDE = "graduate_target_override"
    }
}
