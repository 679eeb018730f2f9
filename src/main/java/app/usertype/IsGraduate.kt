package app.usertype

import account.UserTypeProvider
import com.beldevel.account.models.UserType

/** True when the signed-in user is a graduate; a missing user type counts as not graduate. */
fun UserTypeProvider.isGraduate(): Boolean = getUserType() == UserType.GRADUATE
