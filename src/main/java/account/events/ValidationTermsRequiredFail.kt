package account.events

import ui.items.ComponentItem

/** Registration was refused because the terms were not agreed to. */
object ValidationTermsRequiredFail : ComponentItem()
