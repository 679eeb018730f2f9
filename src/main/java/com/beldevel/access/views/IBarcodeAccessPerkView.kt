/*
 * Declares the barcode image URL and display type for barcode perk views.
 */
package com.beldevel.access.views

import access.ui.ContentType

interface IBarcodeAccessPerkView {

    var barcodeImageUrl: String

    var codeDisplayType: ContentType
}
