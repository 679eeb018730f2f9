/*
 * Holds referral share links and text plus two restriction flags. parse reads them from JSON and
 * toString writes them back out as JSON.
 */
package com.beldevel.account.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class RewardsInfo(
    @SerializedName("shareUrl") val shareUrl: String = "",
    @SerializedName("displayUrl") val displayUrl: String = "",
    @SerializedName("shareText") val shareText: String = "",
    @SerializedName("shareReward") val shareReward: String = "",
    @SerializedName("studentRestricted") val isRewardsRestricted: Boolean,
    @SerializedName("institutionRestricted") val isRewardsInstitutionRestricted: Boolean
) {
    override fun toString(): String = Gson().toJson(this)

    companion object {
        // Any exception from Gson, such as one caused by malformed JSON, is swallowed and replaced
        // by an instance with empty strings and both restriction flags false.
        fun parse(json: String?): RewardsInfo = runCatching {
            Gson().fromJson(
                json,
                RewardsInfo::class.java
            )
        }.getOrElse {
            RewardsInfo(
                "",
                "",
                "",
                "",
                false,
                false
            )
        }

    }
}
