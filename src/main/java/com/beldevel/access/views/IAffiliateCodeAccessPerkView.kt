package com.beldevel.access.views

/**
 * Narrows ICodeAccessView to a view with a settable, nullable code.
 */
interface IAffiliateCodeAccessPerkView : ICodeAccessView {
    override var code: String?
}
