/*
 * Lists the button states; OTHER is CompetitionButton's default.
 */
package com.beldevel.san.competition.models

enum class CompetitionButtonState {
    NOT_ENTERED,
    WON,
    DISABLED,
    OTHER
}
