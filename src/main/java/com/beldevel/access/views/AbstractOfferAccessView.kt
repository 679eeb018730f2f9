/*
 * Binds an OfferDetails item into the base perk view's text fields. super.bind stores the item
 * first, and then the title, partner name and partner id are read back through offer.
 */
package com.beldevel.access.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beldevel.components.ViewActionHandler
import app.listeners.OfferDetails

abstract class AbstractOfferAccessView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : AbstractAccessView<OfferDetails>(context, attrs, defStyleAttr) {

    override fun init() {}

    override abstract fun inflateView(): View

    override fun bind(item: OfferDetails, viewActionHandler: ViewActionHandler?) {
        super.bind(item, viewActionHandler)
        // Kotlin's nullable toString turns a null title into the text "null", not an empty string,
        // and the same holds for the partner name and id below.
        perkInfo = offer?.title.toString()
        partnerName = offer?.partnerName.toString()
        partnerId = offer?.partnerId.toString()
    }

    val offer: OfferDetails?
        get() = item
}
