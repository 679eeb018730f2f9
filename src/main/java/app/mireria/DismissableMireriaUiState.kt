/*
 * Holds the text, image URL and close-button drawable and description needed to render a
 * dismissable card.
 */
package app.mireria

import androidx.annotation.DrawableRes

data class DismissableMireriaUiState(
    val title: String,
    val body: String,
    val imageUrl: String,
    @DrawableRes val closeButtonTintResource: Int,
    val closeButtonContentDescription: String
)
