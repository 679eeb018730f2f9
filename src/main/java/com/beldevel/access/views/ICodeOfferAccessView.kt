/*
 * Extends the code view with a setter for the code offer type.
 */
package com.beldevel.access.views

import com.beldevel.access.models.OfferType

interface ICodeOfferAccessView : ICodeAccessView {

    fun setCodeOfferType(codeOfferType: OfferType.Code)
}
