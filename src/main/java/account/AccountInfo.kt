package account

import com.beldevel.account.models.UserState

/**
 * Reads the signed-in user's state and expiry.
 */
interface AccountInfo {

    fun getUserState(): UserState

    /**
     * Null when there is no account or no stored expiry.
     */
    fun getExpiry(): String?
}
