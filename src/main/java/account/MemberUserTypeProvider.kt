/*
 * Supplies the first user type from a UserTypesProvider; first() throws when the collection is
 * empty.
 */
package account

import com.beldevel.account.models.UserType

class MemberUserTypeProvider(
        private val memberTargetsProvider: UserTypesProvider
) : UserTypeProvider {

    override fun getUserType(): UserType {
        return memberTargetsProvider.userTypes.first()
    }
}
