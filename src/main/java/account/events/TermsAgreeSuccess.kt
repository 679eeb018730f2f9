/*
 * Single shared ComponentItem object carrying no data.
 */
package account.events

import ui.items.ComponentItem

object TermsAgreeSuccess : ComponentItem()
