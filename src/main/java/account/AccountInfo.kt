/*
 * Declares a read-only view of the current user's state and expiry.
 */
package account

import com.beldevel.account.models.UserState

interface AccountInfo {

    val userState: UserState

    val expiry: String?
}
