/*
 * Public ComponentItem carrying a non-null text, compared by value.
 */
package account.events

import ui.items.ComponentItem

data class TermsAgreementOverrideConfig(
    val text: String
) : ComponentItem()
