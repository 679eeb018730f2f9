/*
 * AccountEvent with only a shouldAdd flag, false when omitted; instances with equal flags compare
 * equal.
 */
package account.events

data class ShowVerificationEvent(
    val shouldAdd: Boolean = false
) : AccountEvent()
