/*
 * Defines six competition page states, each with an analyticsString label, and picks one from the
 * closed flag, the user's entry state and the entry.
 */
package com.beldevel.san.competition.models

import com.beldevel.san.api.models.UserCompetitionEntryState

enum class CompetitionPageState(val analyticsString: String)
{
    OPEN_ENTERED("Live Entered"),
    OPEN_NOT_ENTERED("Live Unentered"),
    CLOSED_ENTERED("Closed Entered"),
    CLOSED_NOT_ENTERED("Closed Unentered"),
    CLOSED_WON("Closed Successful"),
    CLOSED_LOST("Closed Unsuccessful");

    companion object
    {
        @JvmStatic
        fun from(closed: Boolean, userCompetitionEntryState: UserCompetitionEntryState, entry: ICompetitionEntry?): CompetitionPageState =
            when
            {
                // Branches run top to bottom, so while open a null entry gives OPEN_NOT_ENTERED
                // whatever the entry state.
                !closed && entry == null -> OPEN_NOT_ENTERED
                // An open competition with an entry but state NOT_ENTERED falls through to else,
                // giving OPEN_NOT_ENTERED.
                !closed && userCompetitionEntryState != UserCompetitionEntryState.NOT_ENTERED -> OPEN_ENTERED
                // PENDING is checked before the null-entry test, so closed plus PENDING gives
                // CLOSED_ENTERED even with no entry.
                closed && userCompetitionEntryState == UserCompetitionEntryState.PENDING -> CLOSED_ENTERED
                closed && entry == null -> CLOSED_NOT_ENTERED
                closed && userCompetitionEntryState == UserCompetitionEntryState.SUCCESSFUL -> CLOSED_WON
                closed && userCompetitionEntryState == UserCompetitionEntryState.UNSUCCESSFUL -> CLOSED_LOST
                else -> OPEN_NOT_ENTERED
            }
    }
}
