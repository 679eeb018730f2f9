/*
 * Internal AccountEvent whose email address is nullable, so null is a valid value.
 */
package account.events

internal data class ShowForgotPasswordFragmentEvent(
    val emailAddress: String?
) : AccountEvent()
