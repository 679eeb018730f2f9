/*
 * Nullable competition fields: an id, Joda-Time start and end dates, and a body string.
 */
package com.beldevel.san.api.models

import org.joda.time.DateTime

interface ICompetitionData {
    val competitionId: String?

    val startDate: DateTime?

    val endDate: DateTime?

    val body: String?
}
