/*
 * AccountEvent carrying an Int result, with requiresIntent true when omitted.
 */
package account.events

data class SetActivityResultEvent(
    val result: Int,
    val requiresIntent: Boolean = true
) : AccountEvent()
