/*
 * Holds the texts, color and image models that PartnerSlot passes to one PartnerCard. Because it
 * is a data class, two instances are equal only when all ten fields match.
 */
package app.components

import androidx.compose.ui.graphics.Color

/**
 * Code outside the class cannot call this constructor and must use the seven-argument constructor
 * below.
 */
data class UDOptedInPartnersState private constructor(
    val showShimmerState: Boolean,
    val categoryName: String,
    val categoryColor: Color,
    val partnerImageModel: Any,
    val partnerImageContentDescription: String,
    val headerImageModel: Any,
    val headerImageModelContentDescription: String,
    val headline: String,
    val body: String,
    val ctaLabel: String
) {
    // No shimmer and empty content descriptions.
    constructor(
        categoryName: String,
        categoryColor: Color,
        partnerImageModel: Any,
        headerImageModel: Any,
        headline: String,
        body: String,
        ctaLabel: String
    ) : this(
        false,
        categoryName,
        categoryColor,
        partnerImageModel,
        "",
        headerImageModel,
        "",
        headline,
        body,
        ctaLabel
    )
}
