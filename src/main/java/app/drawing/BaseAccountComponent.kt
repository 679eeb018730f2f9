package app.drawing

import account.AccountInfo
import account.UserAccountStore
import android.graphics.Path
import androidx.preference.Preference
import com.beldevel.account.exceptions.UserNotLoggedInException
import com.beldevel.account.exceptions.UserNotVerifiedException
import com.beldevel.account.models.UserState
import i9.c_2
import lr.TypeEntry
import logging.Logger

abstract class BaseAccountComponent : c_2
{
    // Looks the component up through its provider; null when no provider is registered.
    override fun <T : Any> b(componentClass: Class<T>): T?
    {
        val holder = d(componentClass) ?: return null
        @Suppress("UNCHECKED_CAST")
        return holder.get() as T
    }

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

        val userId = accountStore().getUserId()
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

        if (accountInfo().getUserState() != UserState.VERIFIED)
        {
            throw UserNotVerifiedException()
        }
    }

    // Returns every component registered for the class.
    override fun <T : Any> i(componentClass: Class<T>): Set<T>
    {
        // The cast is unchecked; wrong element types only fail when an element is used.
        @Suppress("UNCHECKED_CAST")
        return f(componentClass).get() as Set<T>
    }

    abstract fun accountStore(): UserAccountStore

    // Subclasses that don't override these expose null.
    open val title: String? get() = null
    open val subtitle: String? get() = null
    open val summary: String? get() = null

    abstract fun accountInfo(): AccountInfo

    abstract fun lookup(type: Class<*>): TypeEntry

}
