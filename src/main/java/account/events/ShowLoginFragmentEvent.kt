/*
 * AccountEvent defaulting to shouldAdd false and no metadata; authenticationMetaData is a var, so
 * reassigning it changes equals and hashCode.
 */
package account.events

import com.beldevel.account.models.AuthenticationMetaData

data class ShowLoginFragmentEvent(
    val shouldAdd: Boolean = false,
    var authenticationMetaData: AuthenticationMetaData? = null
) : AccountEvent()
