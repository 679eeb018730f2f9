/*
 * A plain holder of four optional texts for an empty state.
 */
package pages.partner

data class FreshersEmptyStateData(
    val imageUrl: String?,
    val headlineText: String?,
    val subheadingText: String?,
    val ctaText: String?
)
