/*
 * Describes a competition's button; with all defaults it is hidden, with empty link and text, in
 * state OTHER.
 */
package com.beldevel.san.competition.models

data class CompetitionButton(val buttonLink: String = "",
                             val isButtonVisible: Boolean = false,
                             var buttonText: String = "",
                             val buttonState: CompetitionButtonState = CompetitionButtonState.OTHER)
