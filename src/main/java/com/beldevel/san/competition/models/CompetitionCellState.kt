/*
 * Maps two flags, whether the user entered and whether the competition is closed, onto one of four
 * cell states.
 */
package com.beldevel.san.competition.models

enum class CompetitionCellState
{
    OPEN_ENTERED,
    OPEN_NOT_ENTERED,
    CLOSED_ENTERED,
    CLOSED_NOT_ENTERED;

    companion object
    {
        @JvmStatic
        fun from(entered: Boolean, closed: Boolean): CompetitionCellState =
                when
                {
                    // These four branches cover every flag combination, so else is never reached;
                    // entered=true, closed=false gives OPEN_ENTERED.
                    !closed && !entered -> OPEN_NOT_ENTERED
                    !closed &&  entered -> OPEN_ENTERED
                     closed &&  entered -> CLOSED_ENTERED
                     closed && !entered -> CLOSED_NOT_ENTERED
                    else -> OPEN_NOT_ENTERED
                }
    }
}
