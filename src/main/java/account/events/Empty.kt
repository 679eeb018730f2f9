/*
 * Single shared ComponentItem instance holding no data.
 */
package account.events

import ui.items.ComponentItem

object Empty : ComponentItem()
