/*
 * Gson-mapped data class reading the "userId" JSON field into IEnterCompetitionResponse's mutable
 * userId.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName as JsonName

data class EnterCompetitionResponse(@field:JsonName("userId")
                                    override var userId: String) : IEnterCompetitionResponse
