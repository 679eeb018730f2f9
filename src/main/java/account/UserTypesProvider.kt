/*
 * Supplies the user types of the current user, such as STUDENT or GRADUATE.
 */
package account

import com.beldevel.account.models.UserType

interface UserTypesProvider {
    val userTypes: List<UserType>
}
