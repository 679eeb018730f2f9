/*
 * Implements ICompetitionEntries, keeping the entries value as a raw string.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

class CompetitionEntries(
        @SerializedName("entries")
        val entries: String
) : ICompetitionEntries
