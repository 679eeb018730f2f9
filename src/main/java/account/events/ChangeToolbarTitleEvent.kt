/*
 * Module-internal AccountEvent carrying a title string and its content description.
 */
package account.events

internal data class ChangeToolbarTitleEvent(
    val title: String,
    val contentDescription: String
) : AccountEvent()
