/*
 * Internal ComponentItem whose error, unlike RegistrationError's, may be null.
 */
package account.events

import ui.items.ComponentItem

internal data class TermsAgreeError(
    val error: Throwable?
) : ComponentItem()
