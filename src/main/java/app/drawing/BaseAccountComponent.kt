package app.drawing

import account.AccountInfo
import account.UserAccountStore
import android.graphics.Path
import androidx.preference.Preference
import com.beldevel.account.exceptions.UserNotLoggedInException
import com.beldevel.account.exceptions.UserNotVerifiedException
import com.beldevel.account.models.UserState
import logging.Logger

/**
 * A base shared by unrelated subclasses: each overrides only the part it uses (preference change,
 * text filter, path drawing or the signed-in account checks).
 */
abstract class BaseAccountComponent
{
    open fun applyPreference(pref: Preference, value: Boolean?) {}

    /** Preference.OnPreferenceChangeListener's callback for the subclasses that listen: the change is applied and accepted. */
    open fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean
    {
        handlePreferenceChange(preference, newValue)
        return true
    }

    fun handlePreferenceChange(pref: Preference, newValue: Any?)
    {
        Logger.debug("onPreferenceChange -> Preference %s changed to %s", pref.key, newValue)
        // Throws ClassCastException when newValue is neither a Boolean nor null.
        applyPreference(pref, newValue as Boolean?)
    }

    open fun isAllowedChar(c: Char): Boolean = true

    open fun createPath(startX: Float, bottomY: Float, endX: Float, topY: Float): Path = Path()

    // Throws UserNotLoggedInException both when there is no account and when the stored id is null
    // or blank, so a returned id is never blank.
    fun requireUserId(): String
    {
        if (!accountStore().hasAccount())
        {
            throw UserNotLoggedInException()
        }

        val userId = accountStore().userId
        if (userId.isNullOrBlank())
        {
            throw UserNotLoggedInException()
        }
        return userId
    }

    fun requireVerifiedUser()
    {
        // Login is checked first, so a missing account reports not-logged-in rather than
        // not-verified.
        if (!accountStore().hasAccount())
        {
            throw UserNotLoggedInException()
        }

        if (accountInfo().userState != UserState.VERIFIED)
        {
            throw UserNotVerifiedException()
        }
    }

    // Only the subclasses that check the signed-in user supply the account.
    open fun accountStore(): UserAccountStore = error("${javaClass.simpleName} has no account store")

    // Subclasses that don't override these expose null.
    open val title: String? get() = null
    open val subtitle: String? get() = null
    open val summary: String? get() = null

    open fun accountInfo(): AccountInfo = error("${javaClass.simpleName} has no account info")

}
