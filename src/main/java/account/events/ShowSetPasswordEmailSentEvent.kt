/*
 * AccountEvent carrying a non-null email; events with equal emails compare equal.
 */
package account.events

data class ShowSetPasswordEmailSentEvent(
    val email: String
) : AccountEvent()
