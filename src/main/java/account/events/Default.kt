/*
 * Data-free ComponentItem object, with one instance shared by every reference.
 */
package account.events

import ui.items.ComponentItem

object Default : ComponentItem()
