/*
 * Declares a source of the current user type, which may be null.
 */
package account

import com.beldevel.account.models.UserType

interface UserTypeProvider {

    fun getUserType(): UserType?
}
