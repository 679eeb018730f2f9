/*
 * ComponentItem holding a nullable message, with data-class equality comparing that message.
 */
package account.events

import ui.items.ComponentItem

data class ValidationEmailRequiredFail(
    val message: String?
) : ComponentItem()
