/*
 * ComponentItem singleton with no fields, so equality is identity.
 */
package account.events

import ui.items.ComponentItem

object Success : ComponentItem()
