/*
 * ComponentItem with an optional message; instances with equal or both-null messages compare
 * equal.
 */
package account.events

import ui.items.ComponentItem

data class ValidationAuthTokenFail(
    val message: String?
) : ComponentItem()
