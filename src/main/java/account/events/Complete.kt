/*
 * Stateless singleton ComponentItem, so equality is identity of its one instance.
 */
package account.events

import ui.items.ComponentItem

object Complete : ComponentItem()
