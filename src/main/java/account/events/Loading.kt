/*
 * Stateless ComponentItem singleton, so all references point to the same object.
 */
package account.events

import ui.items.ComponentItem

object Loading : ComponentItem()
