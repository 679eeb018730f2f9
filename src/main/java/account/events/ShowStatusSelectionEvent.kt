/*
 * AccountEvent whose shouldAdd flag must be passed, since unlike ShowVerificationEvent it has no
 * default.
 */
package account.events

data class ShowStatusSelectionEvent(
    val shouldAdd: Boolean
) : AccountEvent()
