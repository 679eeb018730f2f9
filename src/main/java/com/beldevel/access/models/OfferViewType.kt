package com.beldevel.access.models

import com.beldevel.access.views.AbstractAccessView
import com.beldevel.access.views.CodeOfferAccessView
import com.beldevel.access.views.IdOfferAccessView
import app.listeners.OfferDetails

object OfferViewType {

    /**
     * Returns the view class used to show an offer of the given type.
     *
     * @throws UnsupportedOperationException for [OfferType.Unknown]
     */
    fun lookupView(offerType: OfferType): Class<out AbstractAccessView<OfferDetails>> {
        // The when covers the sealed hierarchy, so a new subtype without a branch fails to
        // compile.
        return when (offerType) {
            // Callers must handle Unknown before asking for a view.
            OfferType.Unknown -> throw UnsupportedOperationException("Unsupported OfferType")
            OfferType.Code.Generic -> CodeOfferAccessView::class.java
            OfferType.Code.Unique -> CodeOfferAccessView::class.java
            OfferType.ID -> IdOfferAccessView::class.java
        }
    }

}
