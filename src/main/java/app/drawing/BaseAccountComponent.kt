package app.drawing

import account.AccountInfo
import account.UserAccountStore
import android.graphics.Path
import androidx.preference.Preference
import com.beldevel.account.exceptions.UserNotLoggedInException
import com.beldevel.account.exceptions.UserNotVerifiedException
import com.beldevel.account.models.UserState
import logging.Logger

abstract class BaseAccountComponent
{
    abstract fun applyPreference(pref: Preference, value: Boolean?)

    fun handlePreferenceChange(pref: Preference, newValue: Any?)
    {
        Logger.debug("onPreferenceChange -> Preference %s changed to %s", pref.key, newValue)
        // Throws ClassCastException when newValue is neither a Boolean nor null.
        applyPreference(pref, newValue as Boolean?)
    }

    abstract fun isAllowedChar(c: Char): Boolean

    abstract fun createPath(startX: Float, bottomY: Float, endX: Float, topY: Float): Path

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

    abstract fun accountStore(): UserAccountStore

    // Subclasses that don't override these expose null.
    open val title: String? get() = null
    open val subtitle: String? get() = null
    open val summary: String? get() = null

    abstract fun accountInfo(): AccountInfo

}
