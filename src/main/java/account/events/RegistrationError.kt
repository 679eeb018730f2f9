/*
 * Internal ComponentItem wrapping a non-null Throwable; data-class equality delegates to that
 * Throwable's equals.
 */
package account.events

import ui.items.ComponentItem

internal data class RegistrationError(
    val error: Throwable
) : ComponentItem()
