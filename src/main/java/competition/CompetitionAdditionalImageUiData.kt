/*
 * Immutable screen state for the additional-content image, its link button and partner name.
 */
package competition

data class CompetitionAdditionalImageUiData(
    val imageUrl: String,
    val contentLink: String,
    val buttonText: String,
    val partnerName: String,
    val imageSelectable: Boolean
)
