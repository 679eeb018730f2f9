package com.beldevel.san.competition.models

import java.util.Date

/**
 * Represents a container that holds competition entry data
 */
interface ICompetitionEntry
{
    // Every member is mutable and non-null.
    var competitionEntryId: String
    var competitionId: String
    var userId:  String
    var createdAt: Date
}
