package account.events

import ui.items.ComponentItem

/** Registration was refused because no sex was chosen. */
object ValidationSexRequiredFail : ComponentItem()
