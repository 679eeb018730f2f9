/*
 * Single shared ComponentItem with no data, so all references are identical.
 */
package account.events

import ui.items.ComponentItem

object Cancel : ComponentItem()
